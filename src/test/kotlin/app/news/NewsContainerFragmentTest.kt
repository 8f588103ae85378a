package app.news

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.client.feature.news.databinding.NewsFragmentContainerBinding
import app.db.functional.ApiResult
import app.db.functional.Consumer2
import app.navigation.fragment.FragmentNavigator
import app.navigation.fragment.NavigationState
import app.news.cache.NewsCacheManager
import app.news.databinding.NewsTabsBinding
import app.news.databinding.RecyclerLayoutBinding
import app.news.detail.view.NewsSingleFragment
import app.news.detail.view.NewsSingleViewModel
import app.news.multi.viewmodel.AudioItemClickListener
import app.ui.popup.model.KeyValue
import app.ui.popup.model.MediaItem
import app.ui.popup.model.UriParts
import ads.model.AdSlotKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsContainerFragmentTest {
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @After
    fun clear() {
        NewsCacheManager.getInstance().clearCache(null)
    }

    private fun openNewsTab(): NewsContainerFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The start registers the hot widget's host as the navigator, which makes the main screen's news tab.
        val page = FragmentNavigator.instance.getFragment(0, "key") as NewsContainerFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun theNewsTabShowsTheMultiTabNewsPageOnceThePageKindIsKnown() {
        val page = openNewsTab()
        val binding = page.binding as NewsFragmentContainerBinding
        // Nothing in the tree sets the page kind: until then the tab shows its placeholder.
        assertEquals(View.VISIBLE, binding.placeholderLayout.visibility)
        assertTrue(page.childFragmentManager.fragments.isEmpty())

        // A page config (its hidden raw value is "", the kind of the Baidu news) picks the multi-tab news page.
        NavigationState.instance.pending.value = ApiResult(0, "", UriParts("", ""))
        idleUntil { page.childFragmentManager.fragments.isNotEmpty() }
        assertEquals(View.GONE, binding.placeholderLayout.visibility)
        val multi = page.childFragmentManager.fragments.single() as AudioItemClickListener
        assertEquals("key", multi.newsId)

        // Its tabs are the source's channel list (12 for the first tab list); each channel is a news list page.
        val tabs = { multi.binding as NewsTabsBinding }
        idleUntil { multi.isResumed && tabs().tabLayout.tabCount > 0 }
        assertEquals(12, tabs().tabLayout.tabCount)
        assertEquals(View.GONE, tabs().progressBar.visibility)
        val pager: ViewPager = tabs().viewPager
        idleUntil { multi.childFragmentManager.fragments.any { it is NewsSingleFragment && it.isResumed } }
        val list = multi.childFragmentManager.fragments.first { it is NewsSingleFragment } as NewsSingleFragment
        assertEquals(0, pager.currentItem)

        // The channel's page can't load here (the Baidu stand-in serves nothing): the list shows its error view.
        val listBinding = { list.binding as RecyclerLayoutBinding }
        idleUntil { listBinding().errorLayout.errorView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, listBinding().errorLayout.errorView.visibility)
        assertFalse(listBinding().refreshLayout.isRefreshing)
    }

    @Test
    fun aPreCachedTabListServesTheFirstTabOfTheMultiTabPage() {
        val cache = NewsCacheManager.getInstance()
        cache.cachedIndex = 0
        cache.cachedTabs = listOf(KeyValue("cached", "1022"))
        val page = openNewsTab()
        NavigationState.instance.pending.value = ApiResult(0, "", UriParts("", ""))
        idleUntil { page.childFragmentManager.fragments.isNotEmpty() }
        val multi = page.childFragmentManager.fragments.single() as AudioItemClickListener
        idleUntil { multi.isResumed && (multi.binding as NewsTabsBinding).tabLayout.tabCount > 0 }
        assertEquals(1, (multi.binding as NewsTabsBinding).tabLayout.tabCount)
        assertEquals("cached", (multi.binding as NewsTabsBinding).tabLayout.getTabAt(0)!!.text)
    }

    @Test
    fun thePreCacheReportsFailureWhenTheFirstChannelBringsNoNews() {
        var result: Boolean? = null
        FragmentNavigator.instance.withResult(Consumer2 { result = it })
        idleUntil { result != null }
        // The channel list loads, but its first channel's news can't be had here: nothing is cached.
        assertEquals(false, result)
        assertEquals(12, NewsCacheManager.getInstance().cachedTabs!!.size)
        assertEquals(-1, NewsCacheManager.getInstance().cachedIndex)
    }

    @Test
    fun adRowsKeepTheirSpacingAcrossPages() {
        val model = NewsSingleViewModel(app.news.config.NewsConfigRepository())
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val first = model.appendItems(context, true, List(8) { MediaItem() })
        // The first ad follows the first item (NavigationState.mode), then one after every 3 items (maxDepth).
        assertEquals(listOf(1, 5, 9), first.indices.filter { first[it] is AdSlotKey })
        // The next page goes on with the count: one item is left over, so its first ad follows 2 items.
        val next = model.appendItems(context, false, List(4) { MediaItem() })
        assertEquals(listOf(2), next.indices.filter { next[it] is AdSlotKey })
    }
}
