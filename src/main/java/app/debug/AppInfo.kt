package app.debug

import app.cache3.AppContext

/**
 * The app's identity as the config requests send it: the version from the package; the app id, channel and user id
 * that the ad SDK issues (the SDK is a stand-in in this build, so they are empty).
 */
object AppInfo {
    @JvmStatic fun appId(): String = ""
    @JvmStatic fun channel(): String = ""
    @JvmStatic fun userId(): String = ""

    @JvmStatic
    fun versionName(): String = AppContext.application.run { packageManager.getPackageInfo(packageName, 0).versionName ?: "" }
}
