/*
 * Tests PageLoader with an in-memory FeedSource that returns eight FeedItems per page, or an error
 * while fail is set. The listener records ready, success and failure in events, so each test can
 * check the order of callbacks. idle() runs pending main-looper work before cachedPages is read.
 */
package ad.ui.cache

import ad.model.item.Item
import android.os.Looper
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PageLoaderTest {
    private val events = mutableListOf<String>()
    private val listener = object : DialogStyles.AdLifecycleListener {
        override fun onReady() { events += "ready" }
        override fun onOpen(errorCode: String) {}
        override fun onClose() {}
        override fun onMessage(message: String) {}
        override fun onPause() {}
        override fun onResume() {}
        override fun onFailure(errorCode: Any?) { events += "failure" }
        override fun onSuccess(any: Any?) { events += "success" }
    }
    private val host = object : Host {
        override fun getContext() = org.robolectric.RuntimeEnvironment.getApplication()
    }
    private var fail = false

    private val source = object : Api.FeedSource {
        override fun getChannels(): Observable<List<TabItem>> = Observable.just(emptyList())
        // Titles carry the page and index, e.g. page 0 item 0 is p0-0, so a test can tell which
        // page a row came from.
        override fun loadFeed(page: Int, size: Int): Observable<List<FeedItem>> {
            return if (fail) Observable.error(IllegalStateException("down"))
            else Observable.just(List(8) { i -> FeedItem().apply { title = "p$page-$i" } })
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun firstPageGetsAdsAtRowsTwoAndSix() {
        val loader = PageLoader(source, listener, host)
        loader.loadPages(true)
        idle()
        val rows = loader.cachedPages.value!!.data!!
        // Eight news rows with ads at 2 and 6: news 0 and 1, an ad, news 2 to 4, an ad, news 5 to
        // 7, ten rows in all.
        assertEquals(10, rows.size)
        assertTrue(rows[2] is Item)
        assertTrue(rows[6] is Item)
        assertEquals(8, rows.count { it is NewsArticle })
        assertEquals("p0-0", (rows[0] as NewsArticle).body)
        assertEquals(listOf("ready", "success"), events)
    }

    @Test
    fun morePagesAreAppendedAndRefreshStartsOver() {
        val loader = PageLoader(source, listener, host)
        loader.loadPages(true)
        idle()
        loader.loadPages(false)
        idle()
        // A second page adds ten more rows for 20; loadPages(true) then replaces the list instead
        // of adding to it, back to 10.
        assertEquals(20, loader.cachedPages.value!!.data!!.size)
        loader.loadPages(true)
        idle()
        assertEquals(10, loader.cachedPages.value!!.data!!.size)
    }

    @Test
    fun aFailedAdPageLoadIsLoggedNotThrown() {
        // Passes only if ErrorLogger.accept returns without throwing.
        ErrorLogger.accept(IllegalStateException("down"))
    }

    @Test
    fun aFailedFirstLoadIsAnError() {
        fail = true
        val loader = PageLoader(source, listener, host)
        loader.loadPages(true)
        idle()
        assertTrue(loader.cachedPages.value!!.isError)
        // ready is reported before the outcome on both the success and the failure path.
        assertEquals(listOf("ready", "failure"), events)
    }
}
