package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

/**
 * A start-up callback that the Application runs (app.init.AppInitCallback, app.init2.AppInitCallback,
 * app.startup.AppStartupCallback): each overrides the hooks it uses (the attach hook, which the three named three ways, is attachBaseContext).
 */
interface IAppCallback {
    fun attachBaseContext(application: Application, context: Context) {}
    fun onInit(application: Application) {}
    fun onCreate(application: Application) {}
    fun onStart(application: Application) {}
    fun onTerminate(application: Application) {}
    fun onLowMemory(application: Application) {}
    fun onTrimMemory(application: Application, level: Int) {}
    fun isAsync(): Boolean = false
    fun isLazy(): Boolean = false
    fun isEnabled(): Boolean = true
    fun getPriority(): Int = 0
}
