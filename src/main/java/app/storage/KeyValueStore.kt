/*
 * Persists one integer in the process-default MMKV instance, shared through a lazily built
 * singleton.
 */
package app.storage

import com.support.strings.generated.table.StringTable
import com.tencent.mmkv.MMKV

class KeyValueStore {
    val mmkv: MMKV

    init {
        this.mmkv = MMKV.defaultMMKV()
    }

    fun setStoredInt(value: Int) {
        mmkv.encode(StringTable.decode(byteArrayOf(), 115), value)
    }

    fun getStoredInt(): Int {
        // Returns 0 when nothing is stored under the key.
        return mmkv.decodeInt(StringTable.decode(byteArrayOf(), 224), 0)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
         * store.
         */
        val instanceLazy: Lazy<KeyValueStore> = lazy(StoreFactory)

        fun getStore(): KeyValueStore {
            return instanceLazy.value
        }

        @JvmStatic
        fun getInstance(): KeyValueStore = getStore()
    }
}
