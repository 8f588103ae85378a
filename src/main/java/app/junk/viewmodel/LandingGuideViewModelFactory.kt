/*
 * Hands ViewModelProvider a new JunkViewModel for any class it satisfies, and throws
 * IllegalArgumentException for any other class.
 */
package app.junk.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import strings.codec.StringCodec

class LandingGuideViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for JunkViewModel or any of its supertypes, so asking for ViewModel itself also
        // yields a JunkViewModel.
        if (modelClass.isAssignableFrom(JunkViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return JunkViewModel() as T
        }
        throw IllegalArgumentException(StringCodec.decode(byteArrayOf(), 232))
    }
}
