/*
 * Fetches remote config once, on the first resume of an activity that implements Displayable; the
 * ready flag records that the fetch has been triggered, and the other lifecycle callbacks do
 * nothing.
 */
package ad.session

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.db.functional.Displayable
import ad.config.helper.ConfigHelper
import java.util.concurrent.atomic.AtomicBoolean

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmField
        val instance: Lazy<ActivityTracker> = lazy { ActivityTracker() }
    }

    @JvmField
    val ready = AtomicBoolean(false)
    /**
     * Resumes of activities that are not Displayable leave ready false, so a later Displayable
     * resume still triggers the fetch, and every resume after that is ignored.
     */
    override fun onActivityResumed(activity: Activity) {
        if (!ready.get() && activity is Displayable) {
            ready.set(true)
            ConfigHelper.fetchConfig()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
