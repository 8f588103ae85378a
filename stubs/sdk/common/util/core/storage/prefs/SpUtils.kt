/*
 * Every call goes to the default MMKV store; a missing key gives the default, or null.
 */
package sdk.common.util.core.storage.prefs

import com.tencent.mmkv.MMKV

/** Stand-in for the start-up SDK's key-value helper: the called members, over the default MMKV store. */
object SpUtils {
    @JvmStatic fun putInt(key: String, value: Int) { MMKV.defaultMMKV().encode(key, value) }
    @JvmStatic fun putLong(key: String, value: Long) { MMKV.defaultMMKV().encode(key, value) }
    @JvmStatic fun putString(key: String, value: String) { MMKV.defaultMMKV().encode(key, value) }
    @JvmStatic fun getInt(key: String, default: Int): Int = MMKV.defaultMMKV().decodeInt(key, default)
    @JvmStatic fun getLong(key: String, default: Long): Long = MMKV.defaultMMKV().decodeLong(key, default)
    @JvmStatic fun getBoolean(key: String, default: Boolean): Boolean = MMKV.defaultMMKV().decodeBool(key, default)
    @JvmStatic fun getString(key: String): String? = MMKV.defaultMMKV().decodeString(key, null)
}
