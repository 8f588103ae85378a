/*
 * Checks that ActivityTracker's lifecycle callbacks drive foregroundState: a resume sets it to
 * true, and pausing the only resumed activity sets it to false.
 */
package app.lifecycle3

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {
    @Test
    fun resumingAnActivityMarksTheAppForegroundAndPausingTheLastOneClearsIt() {
        val tracker = ActivityTracker()
        val callbacks = tracker.LifecycleCallbacks()
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        callbacks.onActivityResumed(activity)
        // Idles the main looper before each read so any update posted to it has landed.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, tracker.foregroundState.value)

        callbacks.onActivityPaused(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, tracker.foregroundState.value)
    }
}
