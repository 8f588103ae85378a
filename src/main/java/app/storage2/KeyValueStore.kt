/*
 * Wraps the default MMKV instance, which is reached through a lazily created shared KeyValueStore.
 */
package app.storage2

import com.tencent.mmkv.MMKV

class KeyValueStore() {

    @JvmField
    val mmkv: MMKV

    companion object {
        @JvmField
        val lazyInstance: Lazy<Any> = lazy(KeyValueStoreFactory)
    }

    init {
        val mmkv2 = MMKV.defaultMMKV()
        mmkv = mmkv2
    }

}
