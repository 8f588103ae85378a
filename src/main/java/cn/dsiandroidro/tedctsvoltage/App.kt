/*
 * Runs start-up in two phases. attachBaseContext gives the base context to the SDK delegate and
 * then to each callback. onCreate then sets up storage, routing, event listeners, the crash
 * handler, lifecycle trackers and the SDKs in a fixed order, and only after that calls each
 * callback's onCreate and onStart. The callback list is filtered and sorted once, at construction,
 * so every hook visits the same callbacks in the same order. Terminate and memory events are only
 * forwarded to the delegate and the callbacks.
 */
package cn.dsiandroidro.tedctsvoltage

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import app.base.core.AppComponentHolder
import app.battery.AppLifecycleTracker
import app.config.cfgcode.SdkFacade
import app.core.api.AppSdkHolder
import app.debug.AppProxy
import app.debug.EventDispatcher
import app.device.CrashReporter
import app.diagnostics.device.ErrorReporter
import app.lifecycle.tracker.ActivityLifecycleTracker
import app.lifecycle.tracker.SdkInitializer
import app.sdk.bridge.BridgeConfig
import app.sdk.bridge.ConfigHolder
import app.lifecycle3.ActivityTracker
import app.startup.AppStartupCallback
import app.startup.analytics.EventReporter
import app.startup2.StartupManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.callback.IAppCallback
import com.tencent.mmkv.MMKV
import com.vellafen.apiimpl.ad.AdInitializer
import java.util.concurrent.Callable

/** The Application that the manifest names: it sets the shared holders and starts the start-up classes. */
class App : Application(), Configuration.Provider {
    /** The IAppCallback start-up callbacks, enabled ones only, highest priority first; each hook is run from here. */
    private val callbacks: List<IAppCallback> =
        listOf(AppStartupCallback(), app.init.AppInitCallback(), app.init2.AppInitCallback())
            .filter { it.isEnabled() }.sortedByDescending { it.getPriority() }

    /** The start's SDK delegate: the bridge keeps the name it has (hidden), debug mode comes from the debug marker only. */
    private val sdkInitializer = object : SdkInitializer(this@App) {
        override fun createLoader() = BridgeConfig(Callable { ConfigHolder.getInstance().name }, false)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        sdkInitializer.attachContext(base)
        callbacks.forEach { it.attachBaseContext(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        // The callbacks' onInit runs before any holder, router or SDK below is set up, so it must
        // not depend on them.
        callbacks.forEach { it.onInit(this) }
        AppComponentHolder.init(this)
        // loadConfig comes before initSdk.
        sdkInitializer.loadConfig()
        sdkInitializer.initSdk()
        MMKV.initialize(this)
        // The order around ARouter.init matters: registerOwn has to run before it, and register
        // after it.
        RouteRegistry.registerOwn()
        ARouter.init(this)
        RouteRegistry.register()
        EventDispatcher.addListener(ErrorReporter())
        EventDispatcher.addListener(EventReporter())
        // The current default handler is stored in CrashReporter before CrashHandler replaces it;
        // when reporting is disabled the default handler is left as it is.
        if (CrashReporter.isEnabled) {
            CrashReporter.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashReporter.CrashHandler)
        }
        registerActivityLifecycleCallbacks(ActivityTracker.instance.LifecycleCallbacks())
        registerActivityLifecycleCallbacks(AppLifecycleTracker.factory.value)
        ActivityLifecycleTracker.getInstance().registerCallbacks(this)
        StartupManager.instance.init(this)
        AdInitializer().init()
        // One SdkFacade instance is registered, handed to AppProxy.preInit and initialised, and
        // only then is AppProxy's init triggered.
        val sdk = SdkFacade()
        AppSdkHolder.register(sdk)
        AppProxy.preInit(this, sdk, "")
        sdk.init(this)
        AppProxy.triggerInit()
        // Runs each callback's onCreate and then its onStart, one callback at a time, after all of
        // the set-up above.
        callbacks.forEach { it.onCreate(this); it.onStart(this) }
    }

    override fun onTerminate() {
        super.onTerminate()
        sdkInitializer.release()
        callbacks.forEach { it.onTerminate(this) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        callbacks.forEach { it.onLowMemory(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        callbacks.forEach { it.onTrimMemory(this, level) }
    }

    /**
     * WorkManager's configuration, with every builder default.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
