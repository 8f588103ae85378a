/*
 * Opens the scratch-card page in the container activity and checks one scratch, the ad-gated
 * fourth scratch and the no-cards case. ready waits on both the main looper and real time, because
 * the day's record and the card animation are produced off the main thread. scratch waits, taps,
 * then advances looper time past the animation, and the tests read the view model's amount and
 * counter and the award dialogs that follow.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.content.Intent
import android.os.Looper
import app.common.core.stats.config.RewardGate
import app.redpacket.dialog.GiftBigDialog
import app.redpacket.dialog.LotteryRedPacketFragment
import app.redpacket.dialog.RewardDialogFragment
import app.ui.container.ContainerActivity
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding
import org.junit.After
import org.junit.Assert.assertEquals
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
class MirorioFragmentTest {
    init {
        // Runs before the activity fields below are built, so every test starts from an emptied
        // balance.
        app.counter.state.emptyBalance()
    }

    private val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
        .putExtra("", "/mirorio/pages/home") // the container's extra key is hidden ("")
    private val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
    /**
     * The container is expected to place the routed page in android.R.id.content.
     */
    private val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as MirorioFragment
    /**
     * Getters, so every read goes back to the page rather than holding a stale reference.
     */
    private val binding get() = page.getDataBinding() as GameScratchFragmentMirorioBinding
    private val vm get() = page.getScratchViewModel()

    @After
    fun tearDown() {
        // RewardGate.skip is shared global state; resetting it keeps one test's skipped ad out of
        // the next.
        RewardGate.skip = false
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Waits for the day's record (read on the io thread) and the card's animation (parsed in the background). */
    private fun ready() {
        // Up to 200 rounds, each of 10 ms of looper time and 20 ms of real sleep, so about four
        // seconds of real waiting at most; if nothing is ready it returns quietly and the later
        // assertions fail.
        repeat(200) {
            idle(10)
            // runCatching treats a throwing read of vm.result as "not loaded yet".
            if (runCatching { vm.result }.isSuccess && binding.content.scratchLottie.composition != null) return
            Thread.sleep(20)
        }
    }

    private fun scratch() {
        ready()
        binding.content.scratchButton.performClick()
        // A zero-length idle runs tasks already due before any clock time passes.
        idle(0)
        idle(2000) // the card's animation lasts 1 s
    }

    private fun awardDialogs() = activity.supportFragmentManager.fragments
        .filter { it is GiftBigDialog || it is RewardDialogFragment || it is LotteryRedPacketFragment }

    @Test
    fun aScratchSpendsOneCardAndItsAwardDialogFollows() {
        ready()
        val left = vm.amount
        scratch()
        assertEquals(left - 1, vm.amount)
        // The record's pageSize is expected to follow the cards left.
        assertEquals(left - 1, vm.result.pageSize)
        assertEquals(1, vm.counter)
        assertEquals(1, awardDialogs().size)
    }

    @Test
    fun everyFourthScratchGoesThroughTheRewardAdAndASkippedAdStillGivesTheAward() {
        RewardGate.skip = true
        ready()
        // With the counter at 3, the next scratch is the fourth, the one routed through the reward
        // ad.
        vm.counter = 3
        scratch()
        assertEquals(4, vm.counter)
        assertEquals(1, awardDialogs().size)
    }

    @Test
    fun withNoCardsLeftTheTipShowsAndNothingIsAwarded() {
        ready()
        vm.amount = 0
        scratch()
        // The refused scratch leaves the counter at 0, as it was set when the page opened.
        assertEquals(0, vm.counter)
        assertTrue(awardDialogs().isEmpty())
        assertEquals(1, ShadowToast.shownToastCount())
        // the cards left stay at zero
        assertEquals(0, vm.amount)
    }
}
