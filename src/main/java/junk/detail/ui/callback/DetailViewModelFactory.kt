/*
 * Supplies ScenesViewModel instances to ViewModelProvider, and any other requested class fails
 * with IllegalArgumentException.
 */
package junk.detail.ui.callback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DetailViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a supertype of ScenesViewModel, which then receives a
        // ScenesViewModel.
        if (modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
            return ScenesViewModel() as T
        }
        throw IllegalArgumentException(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 47))
    }
}
