/*
 * Returns a new NetworkTestViewModel whatever modelClass names; the cast to T is erased, so it
 * cannot fail here.
 */
package app.scenes.networktest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NetworkTestViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return NetworkTestViewModel() as T
    }
}
