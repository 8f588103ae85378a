/*
 * Tracks which activities exist and which are resumed, for the whole app. It does this from
 * lifecycle events that reach the inner LifecycleCallbacks, which the platform calls only once an
 * instance is registered with the Application. Each handler logs the event, updates the tracker's
 * own lists and then forwards the event to every listener in activityCallbacks, in the order they
 * were added. foregroundState and topActivity are derived from the resumed list. The single shared
 * tracker comes from instance.
 */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.image.log.BaseLogger
import app.cache3.StorageRoot
import androidx.lifecycle.MutableLiveData

/**
 * A class to track currently existing & resumed activities, plus
 * user-defined Activity Life-Cycle callbacks.
 */
class ActivityTracker {
    /**
     * The lazy delegate builds the tracker on first access and, in its default synchronized mode,
     * builds only one even if several threads race.
     */
    companion object {
        val instance: ActivityTracker by lazy { ActivityTracker() }

        init {
            // decoded value is discarded
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 217)
        }
    }

    /**
     * Listeners run after the tracker has changed its lists, so they already see the updated
     * state. Adding or removing a listener from inside a forwarded callback changes the list
     * during forEach and throws ConcurrentModificationException.
     */
    val activityCallbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    /**
     * Holds an activity from onActivityCreated until onActivityDestroyed; remove drops only the
     * first entry equal to it.
     */
    val createdActivities = ArrayList<Activity>()
    /**
     * Kept in resume order, which is why the last element is the top activity.
     */
    val resumedActivities = ArrayList<Activity>()

    /**
     * True while at least one activity is resumed; it starts as false.
     */
    val foregroundState = MutableLiveData(false)

    /** The activity in front: the last one resumed. */
    fun topActivity(): Activity? = resumedActivities.lastOrNull()

    /**
     * Activity Life-Cycle callbacks with our own log output and process logic.
     */
    inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            BaseLogger.logInfo(StorageRoot.instance, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 218), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 169) + activity)

            createdActivities.add(activity)

            activityCallbacks.forEach {
                it.onActivityCreated(activity, savedInstanceState)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            BaseLogger.logInfo(StorageRoot.instance, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 161), o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 11) + activity)

            createdActivities.remove(activity)

            activityCallbacks.forEach {
                it.onActivityDestroyed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            BaseLogger.logInfo(StorageRoot.instance, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 102), o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 231) + activity)

            // Worked case: with A and B resumed, pausing B leaves size 1 and posts true; pausing A
            // leaves 0 and posts false. postValue hands the value to the main thread later, so a
            // pause followed quickly by a resume may reach observers only as the final true.
            resumedActivities.remove(activity)
            foregroundState.postValue(resumedActivities.size > 0)

            activityCallbacks.forEach {
                it.onActivityPaused(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            BaseLogger.logInfo(StorageRoot.instance, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 38), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 2) + activity)

            resumedActivities.add(activity)
            // No size check is needed here, because the list cannot be empty right after add.
            foregroundState.postValue(true)

            activityCallbacks.forEach {
                it.onActivityResumed(activity)
            }
        }

        // This handler and the two below change no tracked state; they only log and forward.
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            BaseLogger.logInfo(StorageRoot.instance, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 21), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 175) + activity)

            activityCallbacks.forEach {
                it.onActivitySaveInstanceState(activity, outState)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            BaseLogger.logInfo(StorageRoot.instance, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 1), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 244) + activity)

            activityCallbacks.forEach {
                it.onActivityStarted(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            BaseLogger.logInfo(StorageRoot.instance, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 82), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 237) + activity)

            activityCallbacks.forEach {
                it.onActivityStopped(activity)
            }
        }
    }
}
