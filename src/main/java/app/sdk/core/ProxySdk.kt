package app.sdk.core

import app.debug.AppProxy

/** The app-proxy SDK as the debug console reads it (AppProxy): its ready state, version and channel. */
object ProxySdk {
    class Info(val version: String?, val channel: String?)

    fun isReady(): Boolean = AppProxy.isInitialized

    fun info(): Info? = if (AppProxy.isInitialized) Info(AppProxy.getAppVersion(), AppProxy.getChannel()) else null
}
