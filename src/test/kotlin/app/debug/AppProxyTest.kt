/*
 * Checks that application startup has run AppProxy. Once the main looper drains, AppProxy is
 * initialized and ready, holds an SdkFacade, and has registered a StartupManager config callback.
 * The test then reads the activity counters, drives a plain activity through setup and pause, and
 * compares the started and resumed counts with the values read before.
 */
package app.debug

import android.app.Activity
import android.os.Looper
import app.config.cfgcode.SdkFacade
import app.sdk.core.config.manager.ConfigManager
import app.startup2.StartupManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppProxyTest {
    @Test
    fun theAppStartsTheSdkFacadeThroughAppProxyWhichCountsTheActivities() {
        // Drains the startup work posted to the main looper before any state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppProxy.isInitialized)
        val facade = AppProxy.appInfo as SdkFacade
        assertEquals(true, AppProxy.readyState.value)
        assertEquals(false, facade.buyMatch.value)
        assertTrue(ConfigManager.getInstance().configCallbacks.any { it is StartupManager.ConfigCallback })

        val counts = AppProxy.activityCallbacks()
        val resumed = counts.resumedCount.get()
        val started = counts.startedCount.get()
        // setup() starts and resumes the activity, so both counts rise by one; pause lowers only
        // the resumed count.
        val page = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(counts.isForeground())
        assertEquals(resumed + 1, counts.resumedCount.get())
        assertEquals(started + 1, counts.startedCount.get())
        page.pause()
        assertEquals(resumed, counts.resumedCount.get())
    }
}
