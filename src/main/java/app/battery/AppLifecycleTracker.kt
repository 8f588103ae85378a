/*
 * Decides when to open an ad as the user returns to the app. onActivityStopped records, once per
 * absence, whether the app has left the foreground and when. onActivityResumed reads those two
 * fields, calls showAd if the absence was longer than 20 seconds and the screen is both a
 * FragmentActivity and an AdEnabledScreen, and then clears the background flag. The ad's results
 * go to AdStatusCallback, which turns two statuses into posted events. The companion factory
 * creates a single shared tracker lazily.
 */
package app.battery

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.db.functional.Consumer2
import app.ad.dialog.AdLauncher
import app.device.AppUtils
import app.download.util.Logger
import app.debug.EventDispatcher
import app.strings.ByteStringDecoder
import app.ui.screen.base.contract.AdEnabledScreen
import support.text.StringDecoder

class AppLifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Set only by onActivityStopped, from AppUtils.isAppInForeground, and cleared on every resume.
     */
    @JvmField
    var inBackground: Boolean = false

    /**
     * Time in milliseconds of the stop that began the current absence, compared against the clock
     * on resume.
     */
    @JvmField
    var lastStopTime = 0L

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        Logger.logInfo(StringDecoder.decode(byteArrayOf(), 240), ByteStringDecoder.decode(byteArrayOf(), 122) + inBackground + StringDecoder.decode(byteArrayOf(), 128) + (System.currentTimeMillis() - lastStopTime))
        // Example: a stop at 0 ms and a resume at 25000 ms gives 25000 > 20000, so the ad opens. A
        // resume at exactly 20000 ms does not open it, because the check is strict.
        if (inBackground) {
            // Only after the app stayed in the background for more than 20 seconds
            if (System.currentTimeMillis() - lastStopTime > 20000L) {
                if (activity is FragmentActivity && activity is AdEnabledScreen) {
                    showAd(activity)
                }
            }
        }
        // Cleared on every resume, whether or not an ad opened, so that the next stop can start a
        // new absence.
        inBackground = false
    }

    /**
     * A single object receives results from every showAd call, so it keeps no per-activity state.
     */
    object AdStatusCallback : Consumer2<AdStatus?> {
        override fun accept(t: AdStatus?) {
            Logger.logInfo(ByteStringDecoder.decode(byteArrayOf(), 179), StringDecoder.decode(byteArrayOf(), 202) + t)
            if (t != null) {
                // The branch depends on where each constant sits in AdStatus, so reordering that
                // enum changes which event is posted. A null status and any other ordinal are only
                // logged.
                when (t.ordinal) {
                    3 -> {
                        EventDispatcher.instance.post(ByteStringDecoder.decode(byteArrayOf(), 211))
                    }
                    4 -> {
                        EventDispatcher.instance.post(ByteStringDecoder.decode(byteArrayOf(), 172))
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard stops later stops in the same absence from moving lastStopTime forward, so the
        // 20-second check measures from the first stop.
        if (!inBackground) {
            // If the app is still in the foreground, for example while moving between its own
            // activities, the flag stays false and a later stop can record the time again.
            inBackground = !AppUtils.isAppInForeground()
            lastStopTime = System.currentTimeMillis()
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    fun showAd(activity: FragmentActivity) {
        Logger.logInfo(StringDecoder.decode(byteArrayOf(), 189), StringDecoder.decode(byteArrayOf(), 50))
        val adKey = ByteStringDecoder.decode(byteArrayOf(), 206)
        AdLauncher.instance.openAdWithDefaults(activity, adKey, AdStatusCallback)
    }

    companion object {

        init {
            ByteStringDecoder.decode(byteArrayOf(), 30)
        }

        /**
         * Kotlin's default lazy is synchronized, so the first access creates one tracker that
         * every caller shares.
         */
        val factory = lazy { AppLifecycleTracker() }
    }
}
