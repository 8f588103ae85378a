package sdk.proxy.core.info

import app.core.api.AppSdk

/** Stand-in for the start-up SDK's app-info holder: it keeps the app info bound last. */
object InfoHolder {
    @Volatile
    var info: AppSdk? = null

    @JvmStatic
    fun bind(appInfo: AppSdk) {
        info = appInfo
    }
}
