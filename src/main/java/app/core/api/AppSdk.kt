package app.core.api

import android.app.Activity
import android.content.Context

import common.state.ValueHolder as Outcome

/**
 * The app's identity as the start-up SDK reads it (AppProxy.appInfo): SdkFacade implements it over the vimedia SDK,
 * the SDK's DefaultAppInfo stands in until the App hands one over. The identity getters are functions, as their
 * implementers and callers write them; the members only one side names have empty bodies.
 */
interface AppSdk : StatusCodes {
    fun getAppId(): String
    fun getAppKey(): String
    fun getAppName(): String
    fun getAppVersion(): String
    fun getChannel(): String
    fun getDeviceId(): String
    val featureFlags: FeatureFlags
    fun getLsn(): String
    fun getOaid(): String
    fun getPackageName(): String
    fun getProjectId(): String

    fun getSecret(): String = ""
    fun getStartupResult(): Outcome<Boolean> = Outcome(false)
    val state: Int get() = -1
    val isStartLr: Boolean get() = app.debug.AppInfo.isStartLr()
    fun getToken(): String = getLsn()
    fun getVersionSuffix(): String = ""
    override val level: Int get() = 0
    override val mode: Int get() = 0
    override val type: Int get() = 0
    override val versionCode: Int get() = 0

    fun bindActivity(activity: Activity) {}
    fun init(context: Context)
    fun pauseActivity(activity: Activity) {}
    fun resumeActivity(activity: Activity) {}
    fun setMode(mode: Int) {}
    fun setUserId(userId: String) {}
    fun setEnv(env: String) {}
    fun start() {}
    fun refresh() {}
    fun stop() {}
}
