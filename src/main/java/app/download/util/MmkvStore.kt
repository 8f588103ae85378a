/*
 * Holds one lazily built MmkvStore wrapping the default MMKV instance.
 */
package app.download.util

import com.tencent.mmkv.MMKV

class MmkvStore {

    companion object {
        val instance: MmkvStore by lazy { MmkvStore() }
    }

    val kv: MMKV = MMKV.defaultMMKV()
}
