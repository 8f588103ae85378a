/*
 * Reads remote config values, falling back to an empty string when the map is null or lacks the
 * name.
 */
package app.config

import strings.codec.decodeText

object ConfigReader {
    fun getString(name: String): String {
        return RemoteConfigManager.getValues()?.get(name) ?: ""
    }

    /**
     * A missing, empty or non-numeric value yields defValue, so "0.5" gives 0.5f and "" gives 1f.
     */
    fun getFloat(defValue: Float = 1f): Float {
        return getString(byteArrayOf().decodeText(34)).toFloatOrNull() ?: defValue
    }
}
