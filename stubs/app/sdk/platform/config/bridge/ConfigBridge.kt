// Stand-in for the vimedia config SDK's bridge (the SDK is not rebuilt): it fetches no config, so it reports none.
package app.sdk.platform.config.bridge

import android.app.Application

object ConfigBridge {
    fun init(application: Application) {}
}
