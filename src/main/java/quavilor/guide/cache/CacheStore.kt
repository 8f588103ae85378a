/*
 * Holds one lazily created store over the default MMKV instance and writes timestamps to it under
 * a fixed key.
 */
package quavilor.guide.cache

import com.tencent.mmkv.MMKV

class CacheStore {
    val mmkv: MMKV = MMKV.defaultMMKV()

    fun saveTimestamp(t: Long) {
        mmkv.encode(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 167), t)
    }

    companion object {
        val instance: CacheStore
            get() = instanceLazy.value

        /**
         * Kotlin's default lazy is synchronized, so threads that read it first at the same time
         * still get one instance.
         */
        private val instanceLazy = lazy {
            CacheStore()
        }
    }
}
