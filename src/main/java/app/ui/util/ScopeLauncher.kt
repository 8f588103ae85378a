package app.ui.util

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

fun <T> ViewModel.launchInScope(block: suspend () -> T) =
    viewModelScope.launch { try {block() } catch (e: Throwable) { e.printStackTrace() } }

/** Launches a task in a view model's scope (the splash's countdown). */
object ScopeLauncher {
    fun launch(viewModel: ViewModel, block: suspend () -> Unit) = viewModel.launchInScope(block)
}
