/*
 * Creates a PhraseViewModel when the requested class is PhraseViewModel or one of its supertypes,
 * and throws IllegalArgumentException for any other class.
 */
package app.phrase.ui.actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.text.StringDecoder

class PhraseViewModelFactory : ViewModelProvider.Factory {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PhraseViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 72))
    }
}
