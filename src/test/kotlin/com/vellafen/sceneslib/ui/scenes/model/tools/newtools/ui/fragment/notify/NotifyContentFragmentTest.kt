/*
 * Robolectric tests for the notification list page, which shows the ItemGroup that NotifyManager's
 * LiveData publishes. openPage adds the page, mutes the Lottie failure and takes the activity to
 * visible. Only then does it post the two sample notifications, so the page receives them.
 * Selection lives in NotifyManager.selectedItems, which the page shares: row clicks and select-all
 * edit it, and the clean button removes the selected rows from the adapter. The second test
 * removes a row by a simulated horizontal swipe instead.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.base.core.AppComponentHolder
import app.ui.selection.model.ItemDetails
import app.ui.selection.model.ItemGroup
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.helper.notify.NotifyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotifyContentFragmentTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Two fixed notifications; the selected-list and adapter assertions compare against these
     * instances.
     */
    private val first = ItemDetails("Sale", "50% off", 0, "shop.app", "k1")
    private val second = ItemDetails("Chat", "hello", 0, "chat.app", "k2")

    // Opens the page and lists the two notifications.
    private fun openPage(): NotifyContentFragment {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        MMKV.initialize(app)
        // Only create and start run before commitNow; resume and visible follow once the failure
        // listener is set on the binding.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create().start()
        val page = NotifyContentFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The page's animation asset name is hidden (""): Lottie can't load it, and that failure is set aside here.
        page.mBinding.animView.setFailureListener { }
        controller.postCreate(null).resume().visible()
        idle()
        // Posted after the page is visible so its observer is active and gets the group.
        NotifyManager.itemGroupLiveData.value = ItemGroup(listOf(first, second), false)
        idle()
        return page
    }

    @Test
    fun theListedNotificationsStartSelectedAndTheCleanTakesTheCheckedOnesOff() {
        val page = openPage()
        // Each listed notification starts out selected.
        assertEquals(listOf(first, second), NotifyManager.selectedItems)
        val binding = page.mBinding
        assertTrue(binding.btnClean.isClickable)

        // Unchecking one row leaves the other to clean.
        binding.rvList.measure(0, 0); binding.rvList.layout(0, 0, 1080, 1920)
        // measure(0, 0) passes unspecified specs, and the layout to 1080 by 1920 binds the visible
        // rows so position 0 has a holder; clicking the row view toggles its selection.
        binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // Row 0 was the Sale entry, so only the chat entry is still selected.
        assertEquals(listOf(second), NotifyManager.selectedItems)
        binding.btnClean.performClick()
        idle()
        // Cleaning takes out the selected chat row, and the unselected Sale row stays.
        assertEquals(listOf(first), page.adapter.data)

        // "Select all" then clean empties the list and shows the empty state; the clean button goes off.
        binding.btnSelectAll.performClick()
        idle()
        binding.btnClean.performClick()
        idle()
        assertTrue(page.adapter.data.isEmpty())
        assertEquals(View.VISIBLE, binding.emptyView.visibility)
        assertEquals(View.GONE, binding.contentView.visibility)
        assertFalse(binding.btnClean.isClickable)
    }

    @Test
    fun aRowSwipedAsideLeavesTheList() {
        val page = openPage()
        val list = page.mBinding.rvList
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val y = (row.top + row.bottom) / 2f
        // Touch events go to the RecyclerView itself at the row's vertical centre, with down time
        // 0, the given event time and no meta state.
        fun touch(action: Int, x: Float, time: Long) = list.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f, 0)
        touch(MotionEvent.ACTION_MOVE, 60f, 10)
        // The move ends 10 pixels short of the right edge, so the finger crosses almost the whole
        // width from x 10.
        touch(MotionEvent.ACTION_MOVE, list.width - 10f, 20)
        touch(MotionEvent.ACTION_UP, list.width - 10f, 30)
        // One second of looper time lets the swipe's animation and removal finish before the
        // adapter is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(second), page.adapter.data)
    }
}
