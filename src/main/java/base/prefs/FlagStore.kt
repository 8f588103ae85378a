package base.prefs

import android.content.Context
import android.content.SharedPreferences
import app.cache3.AppContext

/** The app's flag and value store: one SharedPreferences file, read and written by key (a value of another type under a
 * key reads as the default: the hidden keys are all "", so values of several types meet under one key). */
object FlagStore {
    private val prefs: SharedPreferences
        get() = AppContext.application.getSharedPreferences("flag_store", Context.MODE_PRIVATE)

    @JvmStatic
    fun getLong(key: String, defValue: Long): Long = (prefs.all[key] as? Number)?.toLong() ?: defValue

    @JvmStatic
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.all[key] as? Boolean ?: defValue

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /** `FlagStore[key] = flag` (the menu tabs' form). */
    operator fun set(key: String, value: Boolean) = putBoolean(key, value)

    /** The permission flow's form. */
    @JvmStatic
    fun getFlag(key: String, defValue: Boolean): Boolean = getBoolean(key, defValue)

    @JvmStatic
    fun setFlag(key: String, value: Boolean) = putBoolean(key, value)

    /** `FlagStore[key] = time` and `FlagStore.put(key, time)` (the consent dialog's forms). */
    operator fun set(key: String, value: Long) = putLong(key, value)

    @JvmStatic
    fun put(key: String, value: Long) = putLong(key, value)

    @JvmStatic
    fun getString(key: String): String? = prefs.getString(key, null)

    @JvmStatic
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
}
