package app.base

import com.tencent.mmkv.MMKV

/**
 * Wrapper around MMKV storage.
 */
class KvStore private constructor() {
    val store: MMKV = MMKV.defaultMMKV()

    companion object {
        private val lazyInstance = lazy { KvStore() }

        /**
         * Returns the singleton [KvStore] instance.
         * @return shared [KvStore] instance
         */
        fun getInstance(): KvStore = lazyInstance.value
    }
}
