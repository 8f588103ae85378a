/*
 * Checks that NewsFeedTabFragment loads channels from the message API and builds tabs and pages
 * from them. Each test sets Api.baseUrl and dataSource before commitNow, because the load starts
 * once the fragment is added. idleUntil then pumps the main looper until a child news page appears
 * or the load subscription is cleared.
 */
package ad.ui.cache

import ad.ui.cache.databinding.NewsFeedTabBinding
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.tz.gg.kits.textscale.TextScaleTextView
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsFeedTabFragmentTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theChannelTabsShowTheActiveChannelsAndPageEachThroughTheNewsList() {
        // Two channels come back; the one with an empty status is shown and the one with status
        // "0" is not, so one tab remains.
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":[{"name":"Top","c":"7","status":""},{"name":"Off","c":"8","status":"0"}]}"""))
        // This second queued answer serves the news request made by the single tab's page.
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"version":"1","res":[{"t":"News 1","u":"Src","p":"60"}]}}"""))
        Api.baseUrl = server.url("/").toString()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsFeedTabFragment()
        page.dataSource = FeedRepository("")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val binding = page.binding as NewsFeedTabBinding
        idleUntil { page.childFragmentManager.fragments.any { it is NewsFeedFragment } }

        assertTrue(server.takeRequest().path!!.startsWith("/msgApi/v4?vgtype=getTab"))
        assertEquals(1, binding.tabLayout.tabCount)
        assertEquals("Top", (binding.tabLayout.getTabAt(0)!!.customView as TextScaleTextView).text.toString())
        assertEquals(1, binding.viewPager.adapter!!.itemCount)
        // The page request sends the channel's name as ctype, not its c value.
        assertTrue(server.takeRequest().path!!.contains("ctype=Top"))
    }

    @Test
    fun aFailedChannelLoadHidesTheLoadingViewAndLeavesNoTabs() {
        server.enqueue(MockResponse().setResponseCode(500))
        Api.baseUrl = server.url("/").toString()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsFeedTabFragment()
        page.dataSource = FeedRepository("")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val binding = page.binding as NewsFeedTabBinding
        // loadDisposable turning null marks the end of the failed load.
        idleUntil { page.loadDisposable == null }

        // After a 500 there are no tabs, no pager adapter, and the loading view is gone.
        assertEquals(0, binding.tabLayout.tabCount)
        assertEquals(android.view.View.GONE, binding.loadingView.visibility)
        assertEquals(null, binding.viewPager.adapter)
    }
}
