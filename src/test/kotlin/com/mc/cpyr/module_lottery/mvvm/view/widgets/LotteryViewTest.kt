/*
 * Drives a LotteryView inside a Robolectric activity through spins and stage-slot taps. Every
 * listener callback is recorded as a string in events, so each test can assert both which
 * notifications arrived and their order. JUnit builds a fresh class instance per test, so the
 * activity, the view and events start new each time. Time moves only when idle advances the main
 * looper, which lets the spin animation finish deterministically.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.config.rules.CacheConfig
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import lottery.R
import lottery.ui.callback.OnLotteryTypeListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LotteryViewTest {
    /**
     * The theme is set on the created but not yet set-up activity, because AppCompat widgets need
     * a Theme.AppCompat theme when they inflate during setup.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
        it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    }.setup().get()
    private val view = LotteryView(activity).also { activity.setContentView(it) }
    /**
     * Tests compare this list whole, so both the number of callbacks and the
     * changed-before-selected order matter.
     */
    private val events = mutableListOf<String>()

    init {
        view.setLotteryAnimListener(object : OnLotteryTypeListener {
            override fun onTypeChanged(type: LotteryType) {
                events.add("changed $type")
            }

            override fun onTypeSelected(type: LotteryType) {
                events.add("selected $type")
            }
        })
    }

    /**
     * Robolectric's paused main looper runs posted tasks and animations only when its clock is
     * advanced, so the tests call this in place of real waiting.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun aSpinTurnsTheDialToTheDrawnTypeAndShowsTheResult() {
        // One spin is left, so the start button is allowed to run the draw.
        view.setLotteryNum(1)
        view.binding.lotteryStartIv.performClick()
        // The test expects the spin to deliver both callbacks within two seconds of looper time.
        idle(2)
        // The drawn type is random, so it is read back from the first event's text, e.g. "changed
        // GOLD" gives GOLD.
        val type = LotteryType.valueOf(events.first().removePrefix("changed "))
        assertEquals(listOf("changed $type", "selected $type"), events)
        assertEquals(View.VISIBLE, view.binding.resultView.visibility)
        // The dial rests at the drawn type's angle, where the next spin starts.
        assertEquals(mapOf(LotteryType.GOLD to 270f, LotteryType.RED_PACKET to 315f, LotteryType.GIFT_BAG to 180f)[type], view.currentAngle)
    }

    @Test
    fun withNoSpinsLeftTheDialStaysAndATipShows() {
        // Zero spins: the test expects no callback at all, only a toast.
        view.setLotteryNum(0)
        view.binding.lotteryStartIv.performClick()
        idle(2)
        assertTrue(events.isEmpty())
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun aTappedRedPacketSlotIsSpentAndHandedOn() {
        val slots = mutableListOf(CacheConfig.Slot(0, 5, 5, true), CacheConfig.Slot(5, 10, 5, true), CacheConfig.Slot(10, 15, 5, true))
        var tapped = -1
        view.setItemAdapterOnClickListener { tapped = it }
        view.setStageItemData(slots)
        // Measuring and laying out make the RecyclerView create its view holders; without them
        // findViewHolderForAdapterPosition returns null and the !! throws.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        val holder = view.binding.stageRecyclerView.findViewHolderForAdapterPosition(1)!!
        holder.itemView.findViewById<View>(R.id.lottery_small_red_packet_btn).performClick()
        assertEquals(1, tapped)
        // Only the tapped slot is switched off, so adapter position 1 maps to slots[1].
        assertFalse(slots[1].active)
        assertTrue(slots[0].active)
    }
}
