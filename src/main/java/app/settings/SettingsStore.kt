/*
 * Keeps one shared SettingsStore wrapping MMKV's default instance, created on first access to
 * instance.
 */
package app.settings

import com.tencent.mmkv.MMKV

/**
 * 持有默认 MMKV 实例
 */
class SettingsStore private constructor() {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val holder = lazy { SettingsStore() }

        val instance: SettingsStore get() = holder.value
    }

}
