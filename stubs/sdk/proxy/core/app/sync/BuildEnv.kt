package sdk.proxy.core.app.sync

/** Stand-in for the start-up SDK's build switch: a release build. */
object BuildEnv {
    @JvmStatic
    fun isDebug(): Boolean = false
}
