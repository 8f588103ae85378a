/*
 * Tests the pull-to-refresh list's listeners on a RefreshRecyclerView whose callback only records
 * "refresh" and "more" into calls. PullRefreshListener starts a refresh, LoadMoreScrollListener
 * asks for more when the list comes to rest, and ItemLongClickListener hands the long-pressed item
 * to the adapter's callback. JUnit builds a new instance for each test, so calls and list start
 * fresh every time.
 */
package ui.pullrefresh.adapter

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView
import lib.picker.city.core.module.adapter.CityListAdapter
import lib.picker.city.core.module.model.City
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The city picker's pull-to-refresh list: a pull refreshes, a list at rest asks for more only when it may. */
@RunWith(RobolectricTestRunner::class)
class PullRefreshListTest {
    private val context = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()
    /**
     * The list has no adapter until a test sets one, which the second test relies on.
     */
    private val list = RefreshRecyclerView(context).apply {
        loadCallback = object : ui.pullrefresh.adapter.listener.RefreshLoadCallback {
            override fun onRefresh() { calls += "refresh" }
            override fun loadMore() { calls += "more" }
        }
    }

    // runs the App start's posted values (AppProxy's ready state), which a dropped queue would leave pending for later tests
    @After
    fun settle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pullRefreshesAndBlocksLoadingMore() {
        // hasMore = true lets the adapter allow loading more; the 0 is passed as it stands.
        list.setAdapter(CityListAdapter(context, 0).apply { hasMore = true })
        list.loadMoreEnabled = false
        // A refresh sets refreshing and turns loadMoreEnabled back on, although it was switched
        // off just before.
        PullRefreshListener(list).onRefresh()
        assertEquals(listOf("refresh"), calls)
        assertTrue(list.refreshing)
        assertTrue(list.loadMoreEnabled)

        val scroll = LoadMoreScrollListener(list)
        // The list is idle but still refreshing, so no load is asked for.
        scroll.onScrollStateChanged(list.recyclerView, RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(listOf("refresh"), calls)
        list.refreshing = false
        // A dragging state never asks for more, even once refreshing is false.
        scroll.onScrollStateChanged(list.recyclerView, RecyclerView.SCROLL_STATE_DRAGGING)
        assertEquals(listOf("refresh"), calls)
        // Idle, not refreshing, enabled and with hasMore set: now "more" is called, once.
        scroll.onScrollStateChanged(list.recyclerView, RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(listOf("refresh", "more"), calls)
    }

    @Test
    fun noMoreWithoutAdapterOrWhenTheAdapterHasNone() {
        val scroll = LoadMoreScrollListener(list)
        // With no adapter the idle state asks for nothing; the next check shows the same with an
        // adapter whose hasMore was never set.
        scroll.onScrollStateChanged(list.recyclerView, RecyclerView.SCROLL_STATE_IDLE)
        list.setAdapter(CityListAdapter(context, 0))
        scroll.onScrollStateChanged(list.recyclerView, RecyclerView.SCROLL_STATE_IDLE)
        assertTrue(calls.isEmpty())
    }

    @Test
    fun longClickGoesToTheCallbackWithItsCity() {
        val adapter = CityListAdapter(context, 0)
        val city = City().apply { name = "A" }
        adapter.data = mutableListOf(city)
        adapter.itemCount
        // Without a longClickCallback the long click returns false and is not consumed.
        assertFalse(ItemLongClickListener(adapter, 0).onLongClick(View(context)))
        var got: Any? = null
        // The callback's return value becomes onLongClick's result: position 0 gives true, and the
        // item passed is the city at that position.
        adapter.longClickCallback = ui.pullrefresh.adapter.listener.ItemLongClickCallback<Any> { item, position -> got = item; position == 0 }
        assertTrue(ItemLongClickListener(adapter, 0).onLongClick(View(context)))
        assertEquals(city, got)
    }
}
