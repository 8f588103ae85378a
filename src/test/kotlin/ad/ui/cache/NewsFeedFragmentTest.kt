/*
 * Drives NewsFeedFragment inside an activity against a MockWebServer to check what its list shows
 * and when it prefetches. Answers arrive off the main thread, so waitFor alternates idling the
 * main looper with short sleeps until a condition holds or ten seconds pass. openWith queues one
 * news answer, points Api.baseUrl at the server before the fragment is added, then waits for rows.
 * The prefetch test shares FeedCache.cachedPages, so it takes that list's lock on every access and
 * clears it before and after.
 */
package ad.ui.cache

import ad.model.item.Item
import ad.ui.cache.databinding.NfIncNewsFeedListBinding
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.row
import com.drakeet.multitype.MultiTypeAdapter
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsFeedFragmentTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // The loop gives up without failing once the deadline passes; the assertions that follow
        // then report the failure.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Opens a news page whose server answers with [news]; its list once it shows them. */
    private fun openWith(news: String): RecyclerView {
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"version":"1","res":[$news]}}"""))
        Api.baseUrl = server.url("/").toString()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsFeedFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = (page.binding as NfIncNewsFeedListBinding).recyclerView
        waitFor { list.adapter!!.itemCount > 0 }
        return list
    }

    @Test
    fun thePageWiresItsOwnGraphAndListsTheServersNewsWithAdRows() {
        val adapter = openWith((1..8).joinToString(",") { """{"t":"News $it","u":"Src","p":"60"}""" }).adapter as MultiTypeAdapter
        assertTrue(server.takeRequest().path!!.startsWith("/msgApi/v4?vgtype=getMsg"))
        // Eight news items plus two ad rows make ten, with ads at positions 2 and 6 and the first
        // news text at position 0.
        assertEquals(10, adapter.itemCount)
        assertTrue(adapter.items[2] is Item && adapter.items[6] is Item)
        assertEquals("News 1", (adapter.items[0] as NewsArticle).body)
    }

    @Test
    fun aNewsItemWithATypeAndNoPictureIsDrawn() {
        // row(0) returning non-null shows that a view was laid out for an item that has the f
        // field but no picture.
        assertNotNull(openWith("""{"t":"Typed","u":"Src","p":"60","f":"1"}""").row(0))
    }

    @Test
    fun leavingThePagePrefetchesAPartnerPageOnlyWhileFewerThanFiveAreCached() {
        val answer = """{"errno":0,"data":{"version":"1","res":[{"t":"News","u":"Src","p":"60"}]}}"""
        // Every request, message or partner, gets the same one-item page, however many are made.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(answer)
        }
        Api.baseUrl = server.url("/").toString()
        val pages = FeedCache.cachedPages
        synchronized(pages) { pages.clear() }
        fun openAndLeave() {
            val manager = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
            val page = NewsFeedFragment()
            manager.beginTransaction().add(android.R.id.content, page).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
            manager.beginTransaction().remove(page).commitNow()
        }
        // Takes requests until a 200 ms poll returns null, which ends the sequence, and counts
        // those sent to the partner API.
        fun partnerCalls() = generateSequence { server.takeRequest(200, java.util.concurrent.TimeUnit.MILLISECONDS) }
            .count { it.path!!.startsWith("/partnerApi/v4") }

        openAndLeave()
        // The prefetched partner page is stored asynchronously after the page is removed, so this
        // waits for the cache to reach one entry.
        waitFor { synchronized(pages) { pages.size == 1 } }
        assertEquals(1, synchronized(pages) { pages.size })
        assertEquals(1, partnerCalls())
        // with five pages kept, leaving the page asks for none
        synchronized(pages) { repeat(4) { pages.add(pages[0]) } }
        openAndLeave()
        assertEquals(0, partnerCalls())
        assertEquals(5, synchronized(pages) { pages.size })
        synchronized(pages) { pages.clear() }
    }
}
