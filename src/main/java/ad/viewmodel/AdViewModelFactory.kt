/*
 * Creates AdViewModel with a new ServiceHolder for ViewModelProvider and throws
 * IllegalArgumentException for any other requested class.
 */
package ad.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.service.ServiceHolder
import support.text.StringDecoder

class AdViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also passes when the requested class is a supertype of AdViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(AdViewModel::class.java)) {
            return AdViewModel(ServiceHolder()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 86))
    }
}
