/*
 * Checks what the start-up callbacks leave in process-wide singletons under Robolectric. The first
 * test reads the state from app.init's callback after the application has been created: the
 * progress tracker has started, a navigation handler is registered and progress is forwarded. The
 * second test calls app.init2's callback directly to show that its ad rule is added only once
 * SafeState.startAllowed is set. The rule's answer then follows AppInfo.startLr. Because these
 * objects outlive a test, reset closes the gate, clears startLr and empties the filter registry,
 * or a rule from one test would break the other's empty-registry check.
 */
package app.init

import android.os.Looper
import app.ad.slot.model.AdTypeKey
import app.ads.router.AdEventHandler
import app.ads.router.ProgressTracker
import app.core.base.common.task.TaskProgress
import app.debug.AppInfo
import app.navigation.fragment.NavigationState
import app.startup.delegate.SafeState
import ads.banner.loader.AdFilterRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppInitCallbackTest {
    @After
    fun reset() {
        SafeState.startAllowed.set(false)
        AppInfo.startLr = false
        AdFilterRegistry.getInstance().filters.clear()
    }

    @Test
    fun theAppRunsTheStartUpCallbackWhichFollowsTheTaskProgressAndRegistersTheNewsPageHandlersOnceReady() {
        // Runs the main-thread work queued while the application was created, so the started flag
        // and the handler are in place before they are asserted.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ProgressTracker.instance.started.get())
        assertTrue(NavigationState.instance.lookup("") is AdEventHandler)
        // No looper idle comes between this write and the assertion, so the tracker must see the
        // new progress as soon as it is set.
        TaskProgress.progress.value = 40
        assertEquals(40, ProgressTracker.instance.progress)
        // app.init2's callback is switched off by its own isEnabled: the App leaves it out.
        assertTrue(AdFilterRegistry.getInstance().filters.isEmpty())
    }

    @Test
    fun init2sAdRuleWaitsOnTheStartGateAndBlocksSlotsInReviewModeOnly() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(Looper.getMainLooper()).idle()
        app.init2.AppInitCallback().onCreate(application)
        assertTrue(AdFilterRegistry.getInstance().filters.isEmpty())

        // With the gate open, a second onCreate adds exactly one rule; single() would fail if the
        // closed-gate call had left one behind or this call added two.
        SafeState.startAllowed.set(true)
        app.init2.AppInitCallback().onCreate(application)
        val rule = AdFilterRegistry.getInstance().filters.single()
        val key = AdTypeKey("k", "t", "v")
        // For the same key the rule returns false while startLr is false and true once it is set.
        assertFalse(rule.apply(key))
        AppInfo.startLr = true
        assertTrue(rule.apply(key))
    }
}
