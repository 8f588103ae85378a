/*
 * Robolectric tests for how PagerScrollListener reports a page leaving the list. Each test builds
 * a laid-out RecyclerView driven by a ViewPagerLayoutManager and sets the manager's scrollDelta
 * where needed. It then calls onChildViewDetachedFromWindow by hand instead of scrolling, and
 * checks what reaches the manager's pageSelectedListener.
 */
package wallpaper.pager

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PagerScrollListenerTest {
    private val app = RuntimeEnvironment.getApplication()

    // A laid-out list of three pages, so that its children know their positions
    private fun pages(manager: ViewPagerLayoutManager): RecyclerView {
        val list = RecyclerView(app)
        list.layoutManager = manager
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        // The list is measured exactly at 100 by 300 and then laid out, because RecyclerView only
        // adds child views during a layout pass; without it getChildAt would give null. The height
        // fits three 100-pixel items.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 300)
        return list
    }

    @Test
    fun aPageLeavingWhileScrollingBackIsReportedOnceAsABackwardMove() {
        val manager = ViewPagerLayoutManager(app)
        val list = pages(manager)
        val selected = ArrayList<Pair<Boolean, Int>>()
        manager.pageSelectedListener = object : PagerCallback {
            override fun onPageIdle() {}
            override fun onPageSelected(isNext: Boolean, offset: Int) { selected.add(isNext to offset) }
            override fun onPageScrolled(position: Int, toNext: Boolean) {}
        }
        // The test pairs this negative delta, set before the detach, with isNext being false.
        manager.scrollDelta = -10

        PagerScrollListener(manager).onChildViewDetachedFromWindow(list.getChildAt(1))
        // The listener gets exactly one callback, with isNext false and offset 1, which is the
        // index of the detached child.
        assertEquals(listOf(false to 1), selected)
    }

    @Test
    fun aPageLeavingWithNoListenerSetIsIgnored() {
        val manager = ViewPagerLayoutManager(app)
        val list = pages(manager)

        // There is no assertion: the test passes as long as the call does not throw while
        // pageSelectedListener is unset.
        PagerScrollListener(manager).onChildViewDetachedFromWindow(list.getChildAt(0))
    }
}
