/*
 * Key-value store whose DAO is obtained lazily, on the first get or put.
 */
package ad.ui.cache

import ad.sdk.storage.kv.KeyValueDaoProvider
import ad.text.concat.DecodedConcat
import java.util.NoSuchElementException
import support.lazy.LazyHelper

class KeyValueStore2 : KeyValueStore {
    val store = LazyHelper.create { KeyValueDaoProvider.obtain() }

    override fun get(key: String): String {
        try {
            return store.value.query(key).execute()
        } catch (e: Exception) {
            val builder = StringBuilder()
            // Any query failure surfaces as NoSuchElementException, with the key in its message.
            throw NoSuchElementException(DecodedConcat.concat(byteArrayOf(), 185, builder, key))
        }
    }

    /**
     * Save errors are swallowed, so callers cannot tell whether the value was stored.
     */
    override fun put(key: String, value: String) {
        try {
            store.value.save(key, value).execute()
        } catch (e: Exception) {
            // ignore
        }
    }
}
