/*
 * Saves a two-row menu, the first row carrying a count of 2, before the fragment is created, so
 * MineFragment builds its list from the saved data. Tapping that row must store the row again with
 * count 0 and publish its position 0 through positionData.
 */
package app.mine

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.mine.model.MineMenuItem
import app.mine.model.MineMenuList
import app.service.impl.GsonDataStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    @Test
    fun theSavedMenuShowsAndATappedRowLosesItsBadge() {
        GsonDataStore().save(MineMenuList(listOf(MineMenuItem(3, "phrase", count = 2), MineMenuItem(5, "about")), 1L))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = MineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = page.requireView() as RecyclerView
        // Measuring and laying out by hand at 480×800 makes the RecyclerView bind its rows as
        // children, so childCount and getChildAt can see both items.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        assertEquals(2, list.childCount)
        list.getChildAt(0).performClick()
        // Runs every main-looper task due within one second, including any delayed save or update
        // that follows the click.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // A fresh store reads what was saved, so this checks the persisted menu, not an object
        // held in memory.
        assertEquals(0, GsonDataStore().load()!!.items[0].count)
        assertEquals(0, page.viewModel.positionData.value)
    }
}
