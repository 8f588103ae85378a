/*
 * Implements AppSdk by answering app identity queries from the context in
 * AppComponentHolder.baseAppComponent, read again on every call. The name and version come from
 * the PackageManager entry for the app's own package. The channel, app id, app key and project id
 * come from AddressComponent.lookup with a decoded key and a default value. The lifecycle and
 * activity callbacks do nothing, and the numeric properties and several strings are fixed values.
 */
package app.info.di.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.ad.slot.config.source.AdTypeStore
import app.db.functional.ApiResult
import app.base.lib.common.data.config.AddressComponent
import common.state.ValueHolder
import app.base.core.AppComponentHolder
import app.core.api.AppSdk
import app.core.api.FeatureFlags
import support.text.StringDecoder
import support.text.Resources2

class AppInfoProvider : AppSdk {
    /**
     * Starts as false and is never changed in this class; getStartupResult hands out this same
     * holder.
     */
    private val privacyConsent = ValueHolder<Boolean>(false)

    override fun init(context: Context) {
        val adTypeResult = AdTypeStore.getInstance().adTypeResult
        // Posts a result with code 1 and a decoded message into AdTypeStore's shared holder, so
        // its observers get it once init runs; the context argument is not used.
        adTypeResult.post(ApiResult(1, Resources2.decode(byteArrayOf(), 75)))
    }

    override fun setUserId(sessionToken: String) {}

    override fun getStartupResult() = privacyConsent

    override fun getAppName(): String {
        val context = AppComponentHolder.baseAppComponent.context
        val packageName = context.packageName
        var appName: CharSequence = ""
        try {
            val packageManager: PackageManager = context.packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            try {
                val packageManager: PackageManager = context.packageManager
                // If applicationInfo is null, the !! throws NullPointerException, which neither
                // catch handles; a NameNotFoundException leaves appName empty.
                appName = packageInfo.applicationInfo!!.loadLabel(packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return appName.toString()
    }

    /**
     * The channel lookup falls back to a decoded default, while the app id, key and project id
     * lookups fall back to an empty string.
     */
    override fun getChannel() =
        AddressComponent.lookup(AppComponentHolder.baseAppComponent.context,
            StringDecoder.decode(byteArrayOf(), 21), Resources2.decode(byteArrayOf(), 37))

    override fun getPackageName() = AppComponentHolder.baseAppComponent.context.packageName

    override fun getAppId() = AddressComponent.lookup(AppComponentHolder.baseAppComponent.context,
        StringDecoder.decode(byteArrayOf(), 18), "")

    override fun getAppKey() = AddressComponent.lookup(AppComponentHolder.baseAppComponent.context,
        StringDecoder.decode(byteArrayOf(), 134), "")

    override fun getProjectId() = AddressComponent.lookup(AppComponentHolder.baseAppComponent.context,
        StringDecoder.decode(byteArrayOf(), 25),"")

    override fun getVersionSuffix() = ""

    override fun getAppVersion(): String {
        val context = AppComponentHolder.baseAppComponent.context
        val packageName = context.packageName
        var versionName: String
        try {
            val packageManager: PackageManager = context.packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            // A null versionName becomes an empty string, the same result as a failed lookup.
            versionName = packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            versionName = ""
        }
        return versionName
    }

    override val versionCode: Int
        get() = 2

    override fun getSecret() = ""

    /**
     * Returns exactly what getLsn returns.
     */
    override fun getToken() = getLsn()

    override fun getDeviceId() = StringDecoder.decode(byteArrayOf(), 10)

    override fun getOaid() = ""

    override val type: Int
        get() = 1

    override val level: Int
        get() = 4

    override fun getLsn() = Resources2.decode(byteArrayOf(), 148)

    override val state: Int
        get() = -1

    override val mode: Int
        get() = 3
    /**
     * Every flag query on this object answers false.
     */
    override val featureFlags: FeatureFlags = NoOpFeatureFlags()

    override fun start() {
    }

    override fun stop() { }

    override fun bindActivity(activity: Activity) {}

    override fun resumeActivity(activity: Activity) {}

    override fun pauseActivity(activity: Activity) {}


}
