/*
 * Robolectric tests of the lottery wheel page. ContainerActivity is started with the dial route,
 * and the LotteryFragment placed in its content is taken. Tests press the start button, call
 * dispatchSelection or set view-model LiveData, then advance the looper through the wheel and coin
 * animations. They check the remaining spin count, slot progress, a position counter that sends
 * every fifth spin through the reward ad, which dialog each prize type opens, the wallet count-up,
 * and the coins that fly out when a prize dialog closes.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.os.Looper
import app.common.core.stats.config.RewardGate
import app.counter.state.AmountController
import app.counter.state.emptyBalance
import app.core.db.AdRepository
import app.redpacket.dialog.GiftBigDialog
import app.redpacket.dialog.LotteryRedPacketFragment
import app.redpacket.dialog.RewardDialogFragment
import app.ui.container.ContainerActivity
import com.mc.cpyr.module_lottery.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {
    init {
        // The record store outlives a test in this JVM, and its keys are hidden (all ""): the day's spins saved by
        // an earlier test (or another feature's record under the same key) would be read back. Start from none.
        AdRepository.instance.writableDatabase.delete("records", "key = ?", arrayOf(""))
        // Also clears the shared balance, so wallet and prize checks start from zero.
        emptyBalance()
    }

    private val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
        .putExtra("", "/lottery/dial") // the container's extra key is hidden ("")
    /**
     * The activity is built in the constructor, so each test gets a fresh page, taken from
     * android.R.id.content on the next line.
     */
    private val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
    private val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as LotteryFragment

    @After
    fun tearDown() {
        RewardGate.skip = false
    }

    /**
     * Advances the main looper's clock by the given seconds and runs whatever falls due; 0 runs
     * only what is already due.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun spin() {
        // The day's saved spins are read on an IO thread: wait for them, so that they don't land after the spin.
        val end = System.currentTimeMillis() + 5_000
        // Polls for up to 5 s, idling the looper every 10 ms, until the saved spins have been
        // delivered.
        while (page.viewModel.adLiveData.value == null && System.currentTimeMillis() < end) {
            idle(0)
            Thread.sleep(10)
        }
        page.binding.content.startButton.performClick()
        // Three seconds cover the 2 s turn and the prize dialog that opens after it.
        idle(3) // the wheel turns for 2 s
    }

    private fun prizeDialogs() = activity.supportFragmentManager.fragments
        .filter { it is GiftBigDialog || it is RewardDialogFragment || it is LotteryRedPacketFragment }

    @Test
    fun aSpinCountsTheDaysSpinsAndItsPrizeDialogFollows() {
        spin()
        // After one spin on a fresh day, the remaining count is 29 in both the LiveData and the
        // residue view.
        assertEquals(29, page.viewModel.countdownLiveData.value)
        assertEquals(29, page.binding.content.residue.autoNum)
        // The day's first spin counts towards the first red-packet slot.
        assertEquals(1, page.viewModel.adLiveData.value!!.slots[0].end)
        // The position counts spins since the last ad spin: it was 0 before and is 1 after.
        assertEquals(1, page.position)
        assertEquals(1, prizeDialogs().size)
    }

    @Test
    fun eachPrizeTypeOpensItsDialog() {
        idle(0)
        // Prize types 15, 25 and 60 open the red-packet, big-gift and reward dialogs, and the
        // fragments appear in that order.
        page.dispatchSelection(15, 1f)
        page.dispatchSelection(25, 1f)
        page.dispatchSelection(60, 1f)
        idle(0)
        assertEquals(
            listOf(LotteryRedPacketFragment::class.java, GiftBigDialog::class.java, RewardDialogFragment::class.java),
            prizeDialogs().map { it.javaClass })
    }

    @Test
    fun theFifthSpinGoesThroughTheRewardAdAndASkippedAdStillGivesThePrize() {
        RewardGate.skip = true
        // With position 4, the next spin is the fifth: it goes through the reward ad, which skip
        // passes, and the position wraps to 0.
        page.position = 4
        spin()
        assertEquals(0, page.position)
        assertEquals(1, prizeDialogs().size)
    }

    @Test
    fun whenTheFifthSpinsAdFailsThePageSaysSoAndGivesNoPrize() {
        // The same setup with skip false: the ad fails, the position still wraps to 0, no prize
        // dialog opens, and get_award_err is toasted.
        page.position = 4
        spin()
        assertEquals(0, page.position)
        assertTrue(prizeDialogs().isEmpty())
        assertEquals(page.getString(R.string.get_award_err), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNewBalanceCountsUpOnTheWallet() {
        idle(0)
        // Clearing the text first means a non-empty value after 2 s proves the count-up wrote it.
        page.binding.walletView.binding.money.text = ""
        AmountController.getInstance().increment(10f)
        idle(2)
        assertTrue(page.binding.walletView.binding.money.text.isNotEmpty())
    }

    @Test
    fun withNoSpinsLeftTheWheelStaysStill() {
        idle(0)
        // With no spins left, a click keeps the count at 0, sets no result and leaves the position
        // at 0.
        page.viewModel.countdownLiveData.value = 0
        spin()
        assertEquals(0, page.viewModel.countdownLiveData.value)
        assertNull(page.viewModel.resultLiveData.value)
        assertEquals(0, page.position)
    }

    @Test
    fun closingThePrizeDialogFliesFourCoinsToTheGoldBarThenTheyGo() {
        idle(0)
        page.dispatchSelection(60, 1f)
        idle(0)
        val root = page.binding.rootLayout
        // Counts the ImageView children directly under the root, where the flying coins are added.
        val coins = { (0 until root.childCount).count { root.getChildAt(it) is android.widget.ImageView } }
        val before = coins()
        (prizeDialogs().single() as RewardDialogFragment).binding.closeView.performClick()
        // The four coins are added by the click itself, before any idling.
        assertEquals(before + 4, coins())
        // The last coin starts at 0.6 s and ends at 1.4 s, so 2 s is enough for all four to be
        // removed.
        idle(2) // 0.8 s each, 0.2 s apart
        assertEquals(before, coins())
    }

    @Test
    fun aPrizeDialogClosedBeforeTheConfigArrivesDoesNotSpinOn() {
        page.viewModel.adLiveData.removeObservers(page) // the config has not arrived yet
        page.viewModel.adLiveData.value = null
        // With no config, resumeLottery must leave the position at 0; the final idle runs anything
        // it posted, so a failure would surface within this test.
        page.resumeLottery()
        assertEquals(0, page.position)
        idle(0)
    }
}
