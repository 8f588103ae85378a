package sdk.proxy.core.app.defaults.impl

import android.content.Context
import app.core.api.AppSdk
import app.core.api.FeatureFlags
import app.info.di.impl.NoOpFeatureFlags

/** Stand-in for the start-up SDK's default app info, used until the App hands over its own: every value is empty. */
class DefaultAppInfo : AppSdk {
    override fun getAppId() = ""
    override fun getAppKey() = ""
    override fun getAppName() = ""
    override fun getAppVersion() = ""
    override fun getChannel() = ""
    override fun getDeviceId() = ""
    override val featureFlags: FeatureFlags = NoOpFeatureFlags()
    override fun getLsn() = ""
    override fun getOaid() = ""
    override fun getPackageName() = ""
    override fun getProjectId() = ""
    override fun init(context: Context) {}
}
