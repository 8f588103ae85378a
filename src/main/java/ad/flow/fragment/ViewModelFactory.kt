/*
 * Creates a PageCache for any requested class it can be assigned to. Every other class causes an
 * IllegalArgumentException.
 */
package ad.flow.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.text.StringDecoder
import ad.flow.fragment.PageCache as AppComponent

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true when the requested class is a supertype of PageCache, not only PageCache
        // itself.
        if (modelClass.isAssignableFrom(AppComponent::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AppComponent() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 16))
    }
}
