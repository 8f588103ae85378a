package cn.dsiandroidro.tedctsvoltage

import android.app.Application
import androidx.work.Configuration
import app.base.core.AppComponentHolder
import com.tencent.mmkv.MMKV

/** The Application that the manifest names: it sets the shared holders and starts the start-up classes. */
class App : Application(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()
        AppComponentHolder.init(this)
        MMKV.initialize(this)
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
