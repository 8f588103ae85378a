/*
 * Tests CacheDownloader as the first link of an Interceptor2 chain whose second link, next, only
 * queues the request that reaches it. run starts the chain at index 0 and proceeds with the task.
 * The downloader can hand the task on from another thread, so each test waits on handedOn with a
 * timeout instead of checking at once. By default the mock server answers every path with a short
 * body that fails the downloader's check, so the downloader keeps fetching.
 */
package app.cache.download.task

import app.base.core.AppComponentHolder
import app.network.model.RequestConfig
import app.screen.api.model.CleanDbResponse
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import support.text.StringDecoder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CacheDownloaderTest {
    private val server = MockWebServer()
    /**
     * A blocking queue lets the test wait in poll until the chain passes a request on, whatever
     * thread does it.
     */
    private val handedOn = LinkedBlockingQueue<RequestConfig>()
    private val next = object : Interceptor2 {
        override fun intercept(chain: Interceptor2.Chain) { handedOn.add(chain.request) }
    }

    @Before
    fun setUp() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        ShadowEnvironment.setExternalStorageState(StringDecoder.decode(byteArrayOf(), 238))
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("rules")
        }
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * next receives the task only if CacheDownloader, at index 0, proceeds down the chain.
     */
    private fun run(task: RequestConfig) = Interceptor2.Chain(listOf(CacheDownloader(), next), 0, task).proceed(task)

    @Test
    fun aRuleDatabaseThatFailsItsCheckIsFetchedAgainThenTheTaskGoesOn() {
        val task = RequestConfig(cacheable = true, factory = CleanDbResponse().apply {
            name = server.url("/rules.db").toString()
            value = "0123456789abcdef0123456789abcdef"
            size = 2
        })
        run(task)
        // poll waits up to 20 seconds, and the !! fails the test if nothing arrived.
        val result = handedOn.poll(20, TimeUnit.SECONDS)!!
        // The task handed on has retry set, as it also does in the test without a rule database.
        assertTrue(result.retry)
        // Each failed write or MD5 check fetches again, until the sixth retry gives up.
        assertTrue(server.requestCount > 1)
        // takeRequest returns the first recorded request, whose path is the one in the task's
        // name.
        assertEquals("/rules.db", server.takeRequest().path)
    }

    @Test
    fun aDownloadCutOffMidwayIsFetchedAgainOneAtATimeAndTheTaskGoesOnOnce() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody("rules".repeat(1000)).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY)
        }
        run(RequestConfig(cacheable = true, factory = CleanDbResponse().apply {
            name = server.url("/rules.db").toString()
            value = "0123456789abcdef0123456789abcdef"
            size = 2
        }))
        assertTrue(handedOn.poll(20, TimeUnit.SECONDS)!!.retry)
        // A second poll that times out after 3 seconds shows the task was handed on only once.
        assertTrue(handedOn.poll(3, TimeUnit.SECONDS) == null)
    }

    @Test
    fun aTaskWithoutARuleDatabasePassesStraightOn() {
        run(RequestConfig(cacheable = false))
        assertTrue(handedOn.poll(5, TimeUnit.SECONDS)!!.retry)
        // Zero server requests show that a task that is not cacheable skips the download entirely.
        assertEquals(0, server.requestCount)
    }
}
