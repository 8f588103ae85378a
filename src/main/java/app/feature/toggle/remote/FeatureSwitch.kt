package app.feature.toggle.remote

/** Whether the start asks for the remote config (on unless switched off). */
object FeatureSwitch {
    @Volatile
    var enabled = true

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
