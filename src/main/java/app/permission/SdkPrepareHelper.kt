package app.permission

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import ads.banner.loader.BannerLoader
import app.base.core.AppComponentHolder
import app.cache2.SettingsStore
import app.config.RemoteConfigManager
import app.db.functional.Consumer2
import app.download.util.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Tracks the SDK preparation and completes it once the ad cache and the remote config are
 * ready, or right away when forced.
 *
 * Use the singleton instance: [helperLazy]
 */
class SdkPrepareHelper private constructor() {
    private var timeoutJob: Job? = null

    private var pendingCallback: Consumer2<Boolean>? = null

    private var observing = false

    /**
     * Returns 0 when there is no cellular, WiFi or Ethernet connection; otherwise 10000 ms
     * while the stored value is below 1000, else 3000 ms.
     */
    fun networkTimeout(): Long {
        val context: Context = AppComponentHolder.baseAppComponent.context()
        val isFast = try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                caps?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false
            } else {
                @Suppress("DEPRECATION")
                cm.activeNetworkInfo?.isConnected == true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        return if (!isFast) return 0L else {
            val storedValue: Long = SettingsStore.instance.kv
                .decodeLong(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 40), 0L)
            if (storedValue >= 1000L) 3000L else 10000L
        }
    }

    /**
     * Hands [callback] true once the preparation completes: when a splash ad is cached and the config fetched (their
     * observers), or, forced, after the network timeout ([initSdk]).
     */
    fun prepare(callback: Consumer2<Boolean>) {
        pendingCallback = callback
        if (!observing) {
            // a splash ad cached or a config fetched completes the preparation before the timeout
            observing = true
            BannerLoader.getInstance().cache.observeForever(AudioItemClickListener<Any>(this))
            RemoteConfigManager.lastFetchTime.observeForever(ChangeObserver2<Any>(this))
        }
        timeoutJob?.cancel()
        timeoutJob = GlobalScope.launch(Dispatchers.Main) { initSdk(this@SdkPrepareHelper) }
    }

    fun complete(source: String, force: Boolean = false): Boolean {
        val builder = StringBuilder()
        o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooOOOOo0(byteArrayOf(), 215, builder, source)
        Logger.logInfo(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 109),
            builder.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 179)).append(force).toString()
        )
        if (!force) {
            val nativeAd = BannerLoader.getInstance().cache.value
            if (nativeAd == null) {
                Logger.logInfo(
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 52),
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 116)
                )
                return false
            }
            val lastFetchTime = RemoteConfigManager.lastFetchTime.value
            if (lastFetchTime == null || lastFetchTime < 0) {
                Logger.logInfo(
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 211),
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 236) + lastFetchTime +
                            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 9)
                )
                return false
            }
        }
        Logger.logInfo(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 15),
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 141)
        )
        SettingsStore.instance.kv
            .encode(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 186), System.currentTimeMillis())
        pendingCallback?.accept(true)
        pendingCallback = null
        timeoutJob?.cancel()
        timeoutJob = null
        return true
    }

    companion object {
        val helperLazy: Lazy<SdkPrepareHelper> = lazy { SdkPrepareHelper() }

        init {
            // Decoded once at class load; the result is not kept.
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 185)
        }
    }
}
