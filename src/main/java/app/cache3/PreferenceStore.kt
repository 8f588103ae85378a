package app.cache3

import android.content.Context
import android.content.SharedPreferences
import app.strings.ByteStringDecoder
import support.text.StringDecoder

/** 首选项存储 */
internal object PreferenceStore {

    // 首选项缓存
    val preferences: SharedPreferences by lazy { AppContext.application.getSharedPreferences(ByteStringDecoder.decode(byteArrayOf(), 26), Context.MODE_PRIVATE) }

    /** The store itself, as the news pre-cache names it. */
    val instance get() = this

    // 编辑缓存
    val editor: SharedPreferences.Editor by lazy { preferences.edit() }

    init {
        // 类初始化时解码一次字符串，结果未使用
        StringDecoder.decode(byteArrayOf(), 69)
    }

    /**
     * 获取字符串型的值
     * @param key key
     * @param defaultValue 默认值
     * return 获取到的值
     */
    fun getString(key: String, defaultValue: String = ""): String = preferences.getString(key, defaultValue) ?: defaultValue

    /** getString, as the Baidu news loader calls it. */
    fun getValue(key: String): String = getString(key)

    /**
     * 存储值
     * @param key key
     * @param value 值
     */
    fun <T> putValue(key: String, value: T) {
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
        }

        editor.commit()
    }
}
