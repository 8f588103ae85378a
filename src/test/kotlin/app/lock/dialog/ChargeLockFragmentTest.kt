package app.lock.dialog

import ad.ui.cache.FeedIds
import android.content.DialogInterface
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.base.ui.AppBaseActivity
import app.broadcast.LockScreenHelper
import app.broadcast.LockScreenKl
import app.lock.charge.ui.kit.R
import app.news.NewsContainerFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChargeLockFragmentTest {
    /** The lock screen that would host the page is not in the tree: a plain app activity hosts it here. */
    class Host : AppBaseActivity()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Before
    @After
    fun reset() {
        LockScreenHelper.recordScreenState(true)
    }

    @Test
    fun thePageShowsTheChargeStateAndTheNewsTabAndItsCloseNewsItemTurnsTheLockScreenNewsOff() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(BatteryManager::class.java)).apply {
            setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
            setIsCharging(true)
        }
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val page = ChargeLockFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val binding = page.binding
        idleUntil { binding.level.text.isNotEmpty() && binding.chargeState.visibility == View.VISIBLE }

        // The battery level and charge state, and the main screen's news tab (the start's navigator) below them.
        assertEquals("80%", binding.level.text.toString())
        assertEquals(View.VISIBLE, binding.chargeState.visibility)
        assertTrue(page.childFragmentManager.findFragmentById(R.id.container) is NewsContainerFragment)

        // The settings icon opens the popup; its "close news" item asks first: cancel keeps the news on.
        fun askToClose(): AlertDialog {
            binding.animationHelper.performClick()
            val popup = shadowOf(app).latestPopupWindow
            assertTrue(popup.isShowing)
            popup.contentView.findViewById<View>(FeedIds.pw_item_close_news).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(popup.isShowing)
            return ShadowDialog.getLatestDialog() as AlertDialog
        }
        askToClose().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(LockScreenHelper.enabled)
        assertFalse(activity.isFinishing)

        // Confirming turns the lock-screen news off and closes the page's activity.
        askToClose().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(LockScreenKl().isEnabled())
        assertTrue(activity.isFinishing)
    }
}
