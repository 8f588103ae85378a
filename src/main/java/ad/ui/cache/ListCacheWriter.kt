/*
 * On subscribe, writes the list as JSON under the cache name in the key-value store, then emits
 * the list's size and completes.
 */
package ad.ui.cache

import common.json.GsonHolder
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.plugins.RxJavaPlugins

class ListCacheWriter<T>(private val items: List<*>) : ObservableOnSubscribe<Int> {

    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        try {
            val keyValueStore = CacheKeys.getCacheValue().value
            val cacheName = CacheKeys.getCacheName()
            val value = GsonHolder.gson().toJson(items)
            keyValueStore.put(cacheName, value)
            if (!emitter.isDisposed) {
                emitter.onNext(items.size)
                emitter.onComplete()
            }
        } catch (e: Exception) {
            // An error reaches RxJavaPlugins only when the emitter was seen as not disposed but
            // tryOnError still could not deliver it. An error that arrives after disposal is
            // dropped.
            if (!emitter.isDisposed && !emitter.tryOnError(e)) {
                RxJavaPlugins.onError(e)
            }
        }
    }
}
