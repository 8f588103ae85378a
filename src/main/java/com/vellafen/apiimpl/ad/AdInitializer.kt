/*
 * Startup task that registers ActivityTracker's instance for activity lifecycle callbacks and
 * installs a new AdSessionLoader as the banner loader. When Flags.enabled is set, it also switches
 * the native and Utils debug levels on or off to match the current foreground state.
 */
package com.vellafen.apiimpl.ad

import app.debug.state.Flags
import ads.banner.loader.BannerAdLoader
import app.cache3.AppContext
import app.lifecycle3.ForegroundState
import ad.session.ActivityTracker
import ad.session.AdSessionLoader
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative
import launch.startup.task.StartupTask

class AdInitializer : StartupTask() {
    override fun init() {
        AppContext.application.registerActivityLifecycleCallbacks(ActivityTracker.Companion.instance.value)
        BannerAdLoader.instance.value = AdSessionLoader()
        if (Flags.enabled.get()) {
            val isForeground = ForegroundState.instance.active
            // The same foreground value drives both calls, so the two debug levels always agree.
            ADNative.setDebug(if (isForeground) 1 else 0)
            if (isForeground) {
                Utils.setDB(1)
            } else {
                Utils.setDB(0)
            }
        }
    }
}
