/*
 * View model exposing one untyped live-data cache.
 */
package app.pictureviewer.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.binding.base.BaseViewModel

class CacheViewModel : BaseViewModel() {

    /**
     * Created on the first read of value through DefaultCacheFactory, then reused.
     */
    val lazyCache: Lazy<MutableLiveData<Any>> = lazy(DefaultCacheFactory)

    object DefaultCacheFactory : Function0<MutableLiveData<Any>> {
        override fun invoke() = MutableLiveData<Any>()
    }

}
