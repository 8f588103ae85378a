/*
 * Creates GuideViewModel for a ViewModelProvider and throws IllegalArgumentException for any other
 * class.
 */
package app.guide.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GuideViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // This also accepts any supertype of GuideViewModel, such as ViewModel itself.
        if (modelClass.isAssignableFrom(GuideViewModel::class.java)) {

            @Suppress("UNCHECKED_CAST")

            return GuideViewModel() as T
        }

        throw IllegalArgumentException(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 158))
    }
}
