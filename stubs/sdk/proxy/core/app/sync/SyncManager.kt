package sdk.proxy.core.app.sync

import app.core.api.AppSdk

/** Stand-in for the start-up SDK's data sync (no server here): it keeps the app info it is given and syncs nothing. */
object SyncManager {
    @Volatile
    var appInfo: AppSdk? = null

    @JvmStatic
    fun attach(info: AppSdk) {
        appInfo = info
    }

    @JvmStatic
    fun start() {}
}
