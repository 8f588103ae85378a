/*
 * Tests how SearchViewModel loads hot words through LoadKeysLambda, with every request sent to a
 * local MockWebServer. setUp sets AppContext, starts the server and publishes it in the
 * companion's current. It also installs a NetConfig customizer whose OkHttp interceptor keeps each
 * request's path but swaps the host for the server's. load runs the lambda to the end with
 * runBlocking, so hotwords holds its result on return.
 */
package app.search.keys.ui

import app.cache3.AppContext
import app.common.base.lib.util.net.NetConfig
import app.common.lib.base.storage.cache.CacheStore
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        AppContext.application = RuntimeEnvironment.getApplication()
        server.start()
        current = server
        // The hot words' host is fixed in the app: the test's client sends its requests to the local server.
        NetConfig.retrofitCustomizer = NetConfig.RetrofitCustomizer { _, builder ->
            builder.client(OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request()
                // Only the encoded path is carried over and any query is dropped, so the server
                // sees exactly the path the first test asserts.
                chain.proceed(request.newBuilder().url(current!!.url(request.url().encodedPath())).build())
            }.build())
        }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun words(vararg keywords: String) =
        """{"success":1,"result":{"topwords":[${keywords.joinToString(",") { """{"keyword":"$it","searches":1}""" }}]}}"""

    private fun load(): SearchViewModel {
        val viewModel = SearchViewModel()
        runBlocking { LoadKeysLambda(viewModel)() }
        return viewModel
    }

    @Test
    fun hotWordsComeFromTheServerTenAtMost() {
        // Twelve words are served and w0 to w9 are expected, so the list is cut to its first ten,
        // in order.
        server.enqueue(MockResponse().setBody(words(*Array(12) { "w$it" })))
        val result = load().hotwords.value!!
        assertTrue(result.isSuccess)
        assertEquals((0 until 10).map { SearchKey("w$it") }, result.data)
        assertEquals("/mobile_v2/buzz/hotspot", server.takeRequest().path)
    }

    @Test
    fun aFreshCacheAnswersWithoutTheServer() {
        CacheStore.get().write("", """[{"keyword":"cached"}]""")
        assertEquals(listOf(SearchKey("cached")), load().hotwords.value!!.data)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun aFailedRequestGivesNoWords() {
        server.enqueue(MockResponse().setResponseCode(500))
        val result = load().hotwords.value!!
        assertTrue(result.isSuccess)
        assertEquals(emptyList<SearchKey>(), result.data)
    }

    companion object {
        /**
         * Volatile because the interceptor reads it on OkHttp's threads while setUp writes it on
         * the test thread.
         */
        @Volatile
        var current: MockWebServer? = null
    }
}
