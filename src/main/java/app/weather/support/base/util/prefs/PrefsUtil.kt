/*
 * Reads a string from the default shared preferences, mapping a null result to defValue so the
 * return is never null.
 */
package app.weather.support.base.util.prefs

import android.content.Context
import android.preference.PreferenceManager

/** Reads the app's default shared preferences. */
object PrefsUtil {
    @JvmStatic
    fun getString(context: Context, key: String, defValue: String): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue) ?: defValue
}
