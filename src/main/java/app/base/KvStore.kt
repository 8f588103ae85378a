package app.base

import com.tencent.mmkv.MMKV

/**
 * Wrapper around MMKV storage.
 */
class KvStore private constructor() {
    val store: MMKV = MMKV.defaultMMKV()

    /** The reader's chosen text size step (0 = normal, 1-3 larger), as the news pages read it. */
    fun fontSizeLevel(): Int = store.decodeInt("font_size_level", 0)

    companion object {
        private val lazyInstance = lazy { KvStore() }

        /**
         * Returns the singleton [KvStore] instance.
         * @return shared [KvStore] instance
         */
        fun getInstance(): KvStore = lazyInstance.value
    }
}
