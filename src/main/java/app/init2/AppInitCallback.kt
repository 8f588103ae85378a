/*
 * Registers, during application creation, a filter that decides for each AdTypeKey whether it is
 * enabled, based on app proxy state and one remote config value, and logs each decision. Nothing
 * is registered when the ad loader's current state is blocked. The other lifecycle hooks do
 * nothing.
 */
package app.init2

import android.app.Application
import android.content.Context
import codec.text.TextDecoder
import com.dn.vi.app.base.app.callback.IAppCallback
import lib.ads.base.core.common.delegate.AdLoaderDelegate
import app.download.util.Logger
import java.util.function.Function as Mapper
import ads.banner.loader.AdFilterRegistry as AppComponent
import app.ad.slot.model.AdTypeKey
import app.debug.AppProxy
import app.config.RemoteConfigManager
import support.text.StringDecoder

class AppInitCallback : IAppCallback {
    override fun onCreate(mApp: Application) {
        // When this returns early, no filter is registered for this process start.
        if (AdLoaderDelegate.isBlocked(AdLoaderDelegate.currentState())) return
        // The result is computed again each time apply is called, so proxy and config state are
        // read fresh on every call rather than once at registration.
        AppComponent.holder.get().register(object : Mapper<AdTypeKey, Boolean> {
            override fun apply(key: AdTypeKey): Boolean {
                val appInfo = AppProxy.appInfo
                // 启用条件：已初始化 && isStartLr==true && 远程配置值==0
                val enable: Boolean =
                    if (AppProxy.isInitialized && appInfo.isStartLr) {
                        val app = RemoteConfigManager.instance
                        val values = app.getValues()
                        // A null map, missing key, empty string or non-numeric value all become 0,
                        // which enables; only a parsed non-zero value such as "1" disables.
                        val configValue = if (values != null) {
                            val raw = values[StringDecoder.decode(byteArrayOf(), 72)]
                            if (raw.isNullOrEmpty()) 0
                            else try {
                                raw.toInt()
                            } catch (ignored: Exception) {
                                0
                            }
                        } else {
                            0
                        }

                        configValue == 0
                    } else {
                        // 未初始化或未开启时不允许
                        false
                    }

                // The logged start flag is read again from AppProxy rather than from the local
                // appInfo.
                Logger.logDev(
                    StringDecoder.decode(byteArrayOf(), 108) + enable +
                            TextDecoder.decode(byteArrayOf(), 248) + key.key +
                            TextDecoder.decode(byteArrayOf(), 167) + AppProxy.appInfo.isStartLr
                )
                return enable
            }
        })
    }

    override fun getPriority(): Int = 10

    override fun onTerminate(mApp: Application) {

    }

    override fun attachBaseContext(mApp: Application, base: Context) {

    }

    override fun onStart(mApp: Application) {

    }

    override fun onTrimMemory(mApp: Application, level: Int) {

    }

    override fun isEnabled(): Boolean = false
}
