package cn.dsiandroidro.tedctsvoltage

import android.app.Application
import androidx.work.Configuration
import app.base.core.AppComponentHolder
import app.battery.AppLifecycleTracker
import app.config.cfgcode.SdkFacade
import app.core.api.AppSdkHolder
import app.debug.AppProxy
import app.debug.EventDispatcher
import app.diagnostics.device.ErrorReporter
import app.lifecycle.tracker.ActivityLifecycleTracker
import app.lifecycle3.ActivityTracker
import app.startup.AppStartupCallback
import app.startup2.StartupManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.callback.IAppCallback
import com.tencent.mmkv.MMKV
import com.vellafen.apiimpl.ad.AdInitializer

/** The Application that the manifest names: it sets the shared holders and starts the start-up classes. */
class App : Application(), Configuration.Provider {
    /** The start-up callbacks that build (app.init's and app.init2's wait in src/pending, see README). */
    private val callbacks: List<IAppCallback> = listOf<IAppCallback>(AppStartupCallback())
        .filter { it.isEnabled() }.sortedByDescending { it.getPriority() }

    override fun onCreate() {
        super.onCreate()
        AppComponentHolder.init(this)
        MMKV.initialize(this)
        RouteRegistry.registerOwn()
        ARouter.init(this)
        RouteRegistry.register()
        EventDispatcher.addListener(ErrorReporter())
        registerActivityLifecycleCallbacks(ActivityTracker.instance.LifecycleCallbacks())
        registerActivityLifecycleCallbacks(AppLifecycleTracker.factory.value)
        ActivityLifecycleTracker.getInstance().registerCallbacks(this)
        StartupManager.instance.init(this)
        AdInitializer().init()
        val sdk = SdkFacade()
        AppSdkHolder.register(sdk)
        AppProxy.preInit(this, sdk, "")
        sdk.init(this)
        AppProxy.triggerInit()
        callbacks.forEach { it.onCreate(this) }
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
