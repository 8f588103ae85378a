/*
 * Exercises Api.service() against a MockWebServer. Each test queues one JSON answer, calls an
 * endpoint, maps the reply through ListUnwrapper or TabItemsMapper, and checks both the parsed
 * items and the query string sent. setUp must point Api.baseUrl at the started server before any
 * call is made.
 */
package ad.ui.cache

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelApiTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        Api.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun tabsAreReadFromTheMessageApi() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":[{"name":"Top","c":"7","status":"1"}]}"""))
        @Suppress("UNCHECKED_CAST")
        val tabs = Api.service().getTabs("l", "v", "p", "c", "a").map(ListUnwrapper).blockingFirst() as List<TabItem>
        assertEquals(listOf(TabItem("Top", "7", "1")), tabs)
        val request = server.takeRequest()
        assertTrue(request.path!!.startsWith("/msgApi/v4?vgtype=getTab&lsn=l&appVer=v&pid=p&cha=c&appid=a"))
    }

    @Test
    fun messagesAreUnwrappedAndDated() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"version":"3","res":[{"t":"Title","u":"Src","p":"86400"}]}}"""))
        val items = Api.service().getMessages("l", "v", "7", "p", "c", "a").map(TabItemsMapper).blockingFirst()
        assertEquals(1, items.size)
        assertEquals("Title", items[0].title)
        assertEquals("Src", items[0].userName)
        assertTrue(server.takeRequest().path!!.startsWith("/msgApi/v4?vgtype=getMsg&lsn=l&appVer=v&ctype=7"))
    }

    @Test
    fun anAnswerWithoutDataGivesNoItems() {
        server.enqueue(MockResponse().setBody("""{"errno":1}"""))
        // An answer with errno 1 and no data field maps to an empty list, not an error, so
        // blockingFirst returns normally.
        assertEquals(emptyList<FeedItem>(), Api.service().getMessages("l", "v", "7", "p", "c", "a").map(TabItemsMapper).blockingFirst())
    }
}
