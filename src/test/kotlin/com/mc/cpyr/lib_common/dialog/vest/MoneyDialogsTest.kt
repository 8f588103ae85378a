/*
 * Robolectric tests of routed money dialogs. Each dialog is obtained from ARouter by path, given
 * an amount argument and shown with showForResult, and every result code it emits is collected in
 * codes. Tests press the dialog's buttons and check the close code, the shown amounts, the
 * clipboard, toasts and balance changes. RewardGate.skip decides whether the reward ad is skipped,
 * and it is reset after each test.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import app.base.dialog.BaseDialogFragment
import app.common.lib.ui.databinding.MoneyTaskViews
import app.common.core.stats.config.RewardGate
import app.counter.state.AmountController
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MoneyDialogsTest {
    init {
        // Runs before the activity below is built, because init blocks and property initializers
        // run in textual order, so every dialog starts from an empty balance.
        app.counter.state.emptyBalance()
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Receives every code the opened dialog emits, in order; tests compare the whole list.
     */
    private val codes = mutableListOf<Int>()

    @After
    fun tearDown() {
        // skip is a static switch that other tests read, so it goes back to false after each test.
        RewardGate.skip = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the routed dialog; its argument keys are hidden (all ""), so every amount argument is [amount]. */
    private fun <T : BaseDialogFragment> open(path: String, amount: Float): T {
        @Suppress("UNCHECKED_CAST")
        val dialog = ARouter.getInstance().build(path).navigation() as T
        dialog.arguments = Bundle().apply { putFloat("", amount) }
        // Subscribing before idling ensures the code emitted on close is captured; the path also
        // serves as the fragment's tag.
        dialog.showForResult(activity.supportFragmentManager, path).subscribe { codes += it }
        idle()
        return dialog
    }

    @Test
    fun theRedPacketAwardDialogShowsItsAmountAndClosesWithItsCode() {
        val dialog: RedPacketDialog = open("/libcommon/cornucopia/fm/red_packet_award/dialog", 5f)
        // The amount text is compared with the controller's own formatting of 5, not with a fixed
        // string.
        assertEquals(AmountController.getInstance().formatValue(5f), dialog.binding.amountText.text.toString())
        dialog.binding.closeButton.performClick()
        idle()
        // The close button emits -2 and nothing else.
        assertEquals(listOf(-2), codes)
    }

    @Test
    fun theWithdrawDialogShowsTheTargetAndClosesOnItsButton() {
        val dialog: WithdrawCashDialog = open("/cornucopia/fmt/withdraw", 30f)
        assertEquals("30", dialog.binding.tvAmount.text.toString())
        // the description's text around the app's label is hidden ("")
        assertEquals(activity.getString(cn.dsiandroidro.tedctsvoltage.R.string.app_name), dialog.binding.tvDesc.text.toString())
        // the bar counts up to the money
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After 2 s of looper time, the counting bar must have reached 30 for a target of 30.
        assertEquals(30, (dialog.binding.cashView.binding.root as ProgressBar).progress)
        dialog.binding.btnWithdraw.performClick()
        idle()
        // the button copies the copy button's text (after a hidden prefix, "") to the clipboard
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Copy", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        // Withdrawing emits 0 and dismisses the dialog, so no fragment is left.
        assertEquals(listOf(0), codes)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun theAwardDialogGivesTheAwardAfterASkippedAdAndThenItsButtonCloses() {
        RewardGate.skip = true
        val controller = AmountController.getInstance()
        val before = controller.getValue()
        val dialog: AwardDialog = open("/libcommon/cornucopia/fm/award", 5f)
        // The first click plays the ad, which is skipped, and credits the award; the second click,
        // with the award already given, closes the dialog with -3.
        dialog.binding.rewardButton.performClick()
        idle()
        assertTrue(controller.getValue() > before)
        dialog.binding.rewardButton.performClick()
        idle()
        assertEquals(listOf(-3), codes)
    }

    @Test
    fun whenTheAwardDialogsAdFailsItSaysSoAndStaysOpen() {
        val dialog: AwardDialog = open("/libcommon/cornucopia/fm/award", 5f)
        // With skip left false the ad fails, so the click only shows the get_award_err toast and
        // emits no code.
        dialog.binding.rewardButton.performClick()
        idle()
        assertEquals(dialog.getString(cn.dsiandroidro.tedctsvoltage.R.string.get_award_err), ShadowToast.getTextOfLatestToast())
        assertTrue(codes.isEmpty())
    }

    @Test
    fun theMoneyTaskDialogShowsTheProgressToItsTargetAndCloses() {
        val views = open<MoneyTaskDialog>("/libcommon/cornucopia/fm/video/dialog", 30f).binding as MoneyTaskViews
        // The expected text is the target amount followed by a fixed suffix character.
        assertEquals("30\u5143", views.progressText.text.toString())
        views.closeView.performClick()
        idle()
        // The close view emits 0.
        assertEquals(listOf(0), codes)
    }
}
