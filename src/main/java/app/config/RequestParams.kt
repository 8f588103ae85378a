package app.config

import app.base.core.AppComponentHolder
import app.debug.AppInfo
import device.identity.DeviceIdentity

/** The request parameters of the config service, sent as one encoded value (JSON here: the service's cipher is hidden). */
object RequestParams {
    @JvmStatic
    fun encode(params: Map<String, String?>): String = AppComponentHolder.baseAppComponent.gson().toJson(params)

    /** The app's and device's identity as the image and wallpaper config requests send it (named here: the service's names are hidden). */
    @JvmStatic
    fun collectDeviceInfo(): Map<String, String?> = mapOf(
        "appId" to AppInfo.appId(), "version" to AppInfo.versionName(), "channel" to AppInfo.channel(),
        "userId" to AppInfo.userId(), "deviceId" to DeviceIdentity.current().id, "time" to System.currentTimeMillis().toString()
    )

    /** The encoded request value of [params] (the service's signature is hidden). */
    @JvmStatic
    fun signParams(params: Map<String, String?>): String = encode(params)
}
