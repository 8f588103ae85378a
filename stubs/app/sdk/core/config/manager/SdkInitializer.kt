package app.sdk.core.config.manager

import android.content.Context

/** Stand-in for the vimedia SDK's initializer (the SDK is not rebuilt): it keeps the settings and starts nothing. */
object SdkInitializer {
    @Volatile
    var config: InitConfig? = null

    @JvmStatic
    fun init(context: Context, config: InitConfig) {
        this.config = config
    }
}
