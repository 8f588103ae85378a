package cn.dsiandroidro.tedctsvoltage

import android.app.Application
import androidx.work.Configuration
import app.base.core.AppComponentHolder
import app.battery.AppLifecycleTracker
import app.debug.EventDispatcher
import app.diagnostics.device.ErrorReporter
import app.lifecycle3.ActivityTracker
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.vellafen.apiimpl.ad.AdInitializer

/** The Application that the manifest names: it sets the shared holders and starts the start-up classes. */
class App : Application(), Configuration.Provider {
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
        AdInitializer().init()
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
