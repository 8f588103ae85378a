package app.sdk.core.store.prefs

import com.tencent.mmkv.MMKV

/** Stand-in for the vimedia SDK's preference store: the called member, over the default MMKV store. */
object PreferenceStore {
    @JvmStatic
    fun putString(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
