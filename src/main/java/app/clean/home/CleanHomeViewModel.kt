/*
 * Holds a LiveData of TimeRange for observers, a separate TimeRange instance, and a factory that
 * builds the model.
 */
package app.clean.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model.TimeRange
import app.ui.binding.base.BaseViewModel
import o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0 as ByteStringDecoder

class CleanHomeViewModel : BaseViewModel() {

    val items = MutableLiveData<TimeRange>()
    /**
     * uiState is its own instance and is not the value held by items, so setting items leaves it
     * unchanged.
     */
    val uiState = TimeRange()

    class CleanHomeFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so this factory always returns a CleanHomeViewModel.
            return CleanHomeViewModel() as T
        }

    }

    companion object {
        // Runs once when the class is loaded; the decoded value is not used.
        init {
            ByteStringDecoder.oooOOOo0(byteArrayOf(), 19)
        }
    }
}
