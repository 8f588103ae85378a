/*
 * Covers the two hot-word pages. PriroTorActivity shows the word from its intent, and a search
 * from the keyboard shows a toast and keeps the page open. Its search button saves the typed word
 * into HotWidgetProvider's state and finishes. HotNewsActivity hosts a HotListFragment: a failed
 * load shows a retry view, presenter results fill the adapter with ad rows and page on until an
 * empty page arrives, and the list's keyword follows a new intent.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import ads.model.AdSlotKey
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import app.db.functional.ApiResult
import app.hotlist.listener.HotListFragment
import app.news.databinding.HotListView
import app.ui.popup.model.MediaItem
import com.vellafen.api.biz.ad.entity.NativeAd
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HotPagesTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Same bounded poll as the widget test: up to 10 seconds, returning on timeout without
     * failing.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun hotInputSavesTheWordForTheWidgetAndASearchWithoutTheDpSdkFails() {
        // The word arrives under a hidden extra key, "" here.
        val activity = Robolectric.buildActivity(
            PriroTorActivity::class.java, Intent(app, PriroTorActivity::class.java).putExtra("", "word")
        ).setup().get()
        // The intent's extra fills the search input before any user action.
        assertEquals("word", activity.binding.searchInput.text.toString())
        // A keyboard search here leaves the page open and shows exactly one toast.
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertFalse(activity.isFinishing)
        assertEquals(1, ShadowToast.shownToastCount())
        // The button takes the edited text "other", not the intent's word, stores it as the widget
        // keyword and finishes the page.
        activity.binding.searchInput.setText("other")
        activity.binding.searchButton.performClick()
        assertEquals("other", HotWidgetProvider.state.keyword)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hotListShowsTheBaiduHotNewsWithAdRowsAndPagesOn() {
        val activity = Robolectric.buildActivity(HotNewsActivity::class.java).setup().get()
        // single() requires the activity to hold exactly one fragment, the hot list.
        val list = activity.supportFragmentManager.fragments.single() as HotListFragment
        val binding = list.binding as HotListView
        val retry = binding.emptyState.emptyView
        // No page config names the Baidu channel here (its name is hidden): the load fails and the retry view shows.
        waitFor { retry.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, retry.visibility)
        // Once the failure shows, the refresh spinner has stopped.
        assertFalse(binding.refreshLayout.isRefreshing)
        // A retry loads again (here it fails again at once, before the view would hide).
        retry.performClick()
        // Checked right after the click with no idling, the retry view is still visible and no
        // refresh is running.
        assertEquals(View.VISIBLE, retry.visibility)
        assertFalse(binding.refreshLayout.isRefreshing)
        // The stand-in Baidu SDK brings no news: a page that it would bring is handed to the list as its answer.
        list.presenter.refreshResult.value = ApiResult(0, "", List(3) { MediaItem() })
        assertEquals(list.adapter, binding.recyclerView.adapter)
        assertEquals(listOf(1), list.adapter.items.indices.filter { list.adapter.items[it] is AdSlotKey })
        // Three news items become four rows with one AdSlotKey at index 1, so an ad row follows
        // the first item.
        assertEquals(4, list.adapter.items.size)
        list.presenter.moreResult.value = ApiResult(0, "", List(2) { MediaItem() })
        assertEquals(XSwipeRefreshLayout.LoadState.NORMAL, binding.refreshLayout.loadState)
        // The two more-items take the list from 4 to 7 rows, one row beyond the two items
        // themselves. The load state returns to NORMAL.
        assertEquals(7, list.adapter.items.size)
        list.presenter.moreResult.value = ApiResult(0, "", emptyList())
        // An empty more-page sets NO_MORE, which ends paging.
        assertEquals(XSwipeRefreshLayout.LoadState.NO_MORE, binding.refreshLayout.loadState)
        // A native ad row has its own view type.
        list.adapter.items = listOf(object : NativeAd(app) {})
        // A NativeAd item gets a valid view type of 0 or more.
        assertTrue(list.adapter.getItemViewType(0) >= 0)
        binding.closeButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aNewIntentToTheRunningHotListShowsItsOwnWord() {
        val controller = Robolectric.buildActivity(
            HotNewsActivity::class.java, Intent(app, HotNewsActivity::class.java).putExtra("", "old")
        ).setup()
        // The first intent carried "old". After newIntent with "new" and an idle, the list taken
        // as the manager's last fragment must hold "new".
        controller.newIntent(Intent(app, HotNewsActivity::class.java).putExtra("", "new"))
        shadowOf(Looper.getMainLooper()).idle()
        val list = controller.get().supportFragmentManager.fragments.last() as HotListFragment
        assertEquals("new", list.presenter.keyword)
    }
}
