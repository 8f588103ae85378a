/*
 * Tests EmptyScreenFragment hosted in a plain AppBaseActivity. With no ad available, its ad slot
 * is hidden. The close item in the settings popup, once confirmed, turns lock-screen news off and
 * finishes the activity. The flow goes through a popup window and then an alert dialog, with the
 * main looper drained after each step so their handlers have run. reset records the screen state
 * as enabled after every test, because LockScreenHelper holds that state across tests.
 */
package app.cardscreen.popup

import ad.ui.cache.FeedIds
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.base.ui.AppBaseActivity
import app.broadcast.LockScreenHelper
import app.cardscreen.feature.screen.main.databinding.EcLayoutEmptyScreenBinding
import org.junit.After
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
class EmptyScreenFragmentTest {
    /** Nothing in the tree hosts the card screen's page: a plain app activity hosts it here. */
    class Host : AppBaseActivity()

    @After
    fun reset() {
        LockScreenHelper.recordScreenState(true)
    }

    @Test
    fun theStandInsMissingAdHidesTheAdSlotAndTheSettingsCloseItemTurnsTheLockScreenNewsOff() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val page = EmptyScreenFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The binding is cast to the screen's binding type; the vm check shows it was given a view
        // model.
        val binding = page.getBinding() as EcLayoutEmptyScreenBinding
        assertTrue(binding.vm != null)
        // The stand-in ad SDK has no ad: the slot is emptied and hidden.
        assertEquals(View.GONE, binding.adContainer.visibility)

        binding.ivSettings.performClick()
        // The popup is read from the application's shadow, which tracks the most recently shown
        // popup window.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(FeedIds.pw_item_close_news).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(LockScreenHelper.enabled)
        assertTrue(activity.isFinishing)
    }
}
