package com.mc.cpyr.lib_common.dialog.vest

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.base.dialog.BaseDialogFragment
import app.counter.state.AmountController
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoneyDialogsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val codes = mutableListOf<Int>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the routed dialog; its argument keys are hidden (all ""), so every amount argument is [amount]. */
    private fun <T : BaseDialogFragment> open(path: String, amount: Float): T {
        @Suppress("UNCHECKED_CAST")
        val dialog = ARouter.getInstance().build(path).navigation() as T
        dialog.arguments = Bundle().apply { putFloat("", amount) }
        dialog.showForResult(activity.supportFragmentManager, path).subscribe { codes += it }
        idle()
        return dialog
    }

    @Test
    fun theRedPacketAwardDialogShowsItsAmountAndClosesWithItsCode() {
        val dialog: RedPacketDialog = open("/libcommon/cornucopia/fm/red_packet_award/dialog", 5f)
        assertEquals(AmountController.getInstance().formatValue(5f), dialog.binding.amountText.text.toString())
        dialog.binding.closeButton.performClick()
        idle()
        assertEquals(listOf(-2), codes)
    }

    @Test
    fun theWithdrawDialogShowsTheTargetAndClosesOnItsButton() {
        val dialog: WithdrawCashDialog = open("/cornucopia/fmt/withdraw", 30f)
        assertEquals("30", dialog.binding.tvAmount.text.toString())
        dialog.binding.btnWithdraw.performClick()
        idle()
        assertEquals(listOf(0), codes)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
