// Stand-in for the stats SDK's remote switch (app.stats.sdk.api.config.SwitchConfig; the SDK is not served and its
// config server can't be had here). The award and money-task dialogs and the wallpaper detail read it; it is off until something sets it.
package app.stats.sdk.api.config

object SwitchConfig {
    @JvmStatic
    var on = false

    @JvmStatic
    fun isOn(): Boolean = on

    /** The money-task dialog's name for [isOn]. */
    @JvmStatic
    fun isReady(): Boolean = isOn()

    /** The face-effect result page's name for [isOn] (its audit mode). */
    @JvmStatic
    fun isAuditMode(): Boolean = isOn()

    /** The wallpaper detail's name for [isOn]. */
    @JvmStatic
    fun isEnabled(): Boolean = isOn()
}
