/*
 * Decides whether the app's tasks stay visible in the recent-apps list and applies that to every
 * task from ActivityManager.appTasks. setExcludeFromRecents only acts in debug mode, when the
 * computed flag is false. It then calls excludeRecents(false), which with the default second
 * argument runs the update in GlobalScope.
 */
package app.activities

import android.app.ActivityManager
import app.debug.AppInfo as AppProxy
import app.config.RemoteConfigManager
import app.runtime.component.base.core.context.AppComponent
import codec.text.TextDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oooO00o0.o0ooOOo.oooOOOo0

/**
 * 在debug模式下，部分渠道不允许从后台隐藏
 */
fun AppComponent.setExcludeFromRecents() {
    var exclude = true
    if (AppProxy.isDebugMode) {
        val remoteConfig = RemoteConfigManager.instance.getEntry()
        if (remoteConfig != null && remoteConfig.hasAnyConfig()) {
            val adConfig = remoteConfig.adConfig
            // With remote config present, the flag follows the ad config's hasYx, and a missing ad
            // config gives false, which shows the tasks again.
            exclude = adConfig?.hasYx() ?: false
        } else {
            exclude = !AppProxy.channel.equals(oooOOOo0.oO0o0o00(byteArrayOf(), 46), true)
        }
    }
    // Outside debug mode exclude stays true, so no task is changed.
    if (!exclude) {
        excludeRecents(false)
    }
}

fun AppComponent.excludeRecents(exclude: Boolean, excludeRecents: Boolean = true) {
    val block = { serviceName: String ->
        (getSystemService(serviceName) as? ActivityManager)?.appTasks?.forEach { task ->
            task.setExcludeFromRecents(exclude)
        }
    }
    // True launches the task update in GlobalScope and false runs it on the calling thread; either
    // way the decoded string names the system service cast to ActivityManager.
    if (excludeRecents) {
        GlobalScope.launch {
            block(TextDecoder.decode(byteArrayOf(), 240))
        }
    } else {
        block(oooOOOo0.oO0o0o00(byteArrayOf(), 110))
    }
}

/** The helpers above for callers that name the file (the splash). */
object ActivityUtils {
    fun setExcludeFromRecents(component: AppComponent) = component.setExcludeFromRecents()
}
