/*
 * Tracks the app's activities through Android lifecycle callbacks and lets callers finish them. A
 * single lazily created instance is registered on an Application. Start and stop callbacks keep a
 * count, and when it drops to zero the app is marked as backgrounded and the state is logged; a
 * resume clears that mark. Created activities sit in a weak map until destroyed, and
 * finishActivities walks a copy of that map to finish the eligible ones, with an optional pause
 * afterwards.
 */
package app.lifecycle.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ads.platform.base.ui.PersistentActivity
import app.download.util.Logger
import app.device.rom.check.RomChecker
import support.text.StringDecoder
import codec.text.TextDecoder
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap

class ActivityLifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks {
    
    companion object {
        private val trackerLazy = lazy { ActivityLifecycleTracker() }
        
        init {
            StringDecoder.decode(byteArrayOf(), 143)
        }
        
        /**
         * Kotlin's default lazy is synchronized, so the first concurrent calls still share one
         * tracker.
         */
        fun getInstance(): ActivityLifecycleTracker = trackerLazy.value
    }
    
    private var startedCount = 0
    
    private var inBackground = false
    
    /**
     * Keys are held weakly, so an activity can be collected even if its destroy callback never
     * arrives; the value is its simple class name.
     */
    private val activities = WeakHashMap<Activity, String>(16)
    
    /**
     * RomChecker.isEnabled runs at most once, on the first read of enabled.
     */
    private val enabledLazy = lazy { RomChecker.isEnabled() }
    private val enabled: Boolean
        get() = enabledLazy.value
    
    @Volatile
    private var finishOnBackground = true
    
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities[activity] = activity.javaClass.simpleName
    }
    
    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }
    
    override fun onActivityResumed(activity: Activity) {
        if (inBackground) {
            inBackground = false
        }
    }
    
    override fun onActivityStopped(activity: Activity) {
        // Example: two started activities give a count of 2. Stopping one leaves 1, and stopping
        // the other reaches 0 and switches to background; the inBackground check keeps later stops
        // from logging again.
        startedCount--
        if (!inBackground && startedCount == 0) {
            inBackground = true
            Logger.withTag(TextDecoder.decode(byteArrayOf(), 223))
                .d(TextDecoder.decode(byteArrayOf(), 27))
            
            Logger.withTag(TextDecoder.decode(byteArrayOf(), 223))
                .d(TextDecoder.decode(byteArrayOf(), 158) + enabled + TextDecoder.decode(byteArrayOf(), 44) + finishOnBackground)
            
            // Reading the flag makes sure the lazy value is computed
            enabled
        }
    }
    
    override fun onActivityPaused(activity: Activity) {
    }
    
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    
    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
    
    fun finishActivities(silent: Boolean) {
        val activitiesSnapshot = activities.keys
        Logger.withTag(StringDecoder.decode(byteArrayOf(), 124))
            .d(StringDecoder.decode(byteArrayOf(), 133) + activitiesSnapshot.size)
        
        if (activitiesSnapshot.isEmpty()) return
        // Iterating over a list copy keeps removals by onActivityDestroyed or by weak-key clearing
        // from disturbing the loop.
        for (activity in activitiesSnapshot.toList()) {
            // When silent is set, PersistentActivity instances are only logged and left running.
            if (silent && activity is PersistentActivity) {
                Logger.withTag(StringDecoder.decode(byteArrayOf(), 75))
                    .d(StringDecoder.decode(byteArrayOf(), 197) + activity)
            } else if (activity !is IBase || activity is IOutApp) {
                Logger.withTag(TextDecoder.decode(byteArrayOf(), 73))
                    .i(StringDecoder.decode(byteArrayOf(), 22) + activity.javaClass.name)
                activity.finish()
                // The zero resource ids suppress the exit animation.
                activity.overridePendingTransition(0, 0)
            }
        }
        // Short pause so the finished activities can be processed
        if (RomChecker.needsDelay()) {
            Logger.withTag(TextDecoder.decode(byteArrayOf(), 122))
                .d(StringDecoder.decode(byteArrayOf(), 147))
            try {
                // Blocks the calling thread for 500 ms; an interruption just ends the wait early.
                Thread.sleep(500)
            } catch (ignored: InterruptedException) {
            }
        }
    }
    
    fun registerCallbacks(application: Application) {
        // Unregistering first keeps repeated calls from registering this tracker twice, which
        // would double-count starts and stops.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }
}
