package app.core.api

import android.app.Activity
import android.content.Context

import app.base.common.lib.util.result.Outcome

interface AppSdk : StatusCodes {
    val appId: String
    val appKey: String
    val appName: String
    val appVersion: String
    val channel: String
    val deviceId: String
    val featureFlags: FeatureFlags
    val lsn: String
    val oaid: String
    val packageName: String
    val projectId: String

    val secret: String
    val startupResult: Outcome<Boolean>
    val state: Int
    val token: String
    val versionSuffix: String

    fun bindActivity(activity: Activity)
    fun init(context: Context)
    fun pauseActivity(activity: Activity)
    fun resumeActivity(activity: Activity)
    fun setMode(mode: Int)
    fun setUserId(userId: String)
    fun start()
    fun stop()
}
