/*
 * Persists open, close and sync timestamps and reads an enabled flag through the default MMKV
 * store. The store is reached through one lazily created SettingsStore behind the companion's
 * instance property. Each accessor builds its key with a decode call when it runs.
 */
package app.cache2

import app.util.ByteStrings
import com.tencent.mmkv.MMKV
import support.text.StringDecoder

/**
 * ============================================================================
 * KV 存储管理器
 */
class SettingsStore private constructor() {

    /**
     * Taken when instance is first read, so MMKV must be initialized before that.
     */
    val kv: MMKV = MMKV.defaultMMKV()

    /**
     * Set open time.
     */
    fun setOpenTime(openTime: Long) {
        kv.encode(StringDecoder.decode(byteArrayOf(), 132), openTime)
    }

    /**
     * Set close time.
     */
    fun setCloseTime(closeTime: Long) {
        kv.encode(StringDecoder.decode(byteArrayOf(), 144), closeTime)
    }

    fun isEnabled(): Boolean {
        return kv.decodeBool(StringDecoder.decode(byteArrayOf(), 249), false)
    }

    /**
     * Open time.
     */
    fun getOpenTime(): Long {
        // Yields 0L, like getCloseTime, when the key has never been written.
        return kv.decodeLong(StringDecoder.decode(byteArrayOf(), 25), 0L)
    }

    /**
     * Close time.
     */
    fun getCloseTime(): Long {
        return kv.decodeLong(StringDecoder.decode(byteArrayOf(), 175), 0L)
    }

    fun setSyncTime(syncTime: Long) {
        kv.encode(ByteStrings.decode(byteArrayOf(), 22), syncTime)
    }

    /**
     * ============================================================================
     * 伴生对象 - 单例
     */
    companion object SingletonHolder {
        private val instanceLazy = lazy { SettingsStore() }
        val instance: SettingsStore
            get() = instanceLazy.value
    }
}
