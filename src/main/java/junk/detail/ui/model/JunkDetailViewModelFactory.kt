/*
 * Supplies JunkDetailViewModel instances to ViewModelProvider and throws IllegalArgumentException
 * for any unrelated class.
 */
package junk.detail.ui.model

import app.util.ByteStrings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JunkDetailViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for a supertype also matches here and gets a new JunkDetailViewModel.
        if (modelClass.isAssignableFrom(JunkDetailViewModel::class.java)) {
            return JunkDetailViewModel() as T
        }
        throw IllegalArgumentException(ByteStrings.decode(byteArrayOf(), 254))
    }
}
