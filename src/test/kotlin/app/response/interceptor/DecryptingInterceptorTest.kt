/*
 * Runs three response bodies from a MockWebServer through an OkHttp client fitted with
 * DecryptingInterceptor. Each body must come back unchanged, and the failure event must reach
 * EventDispatcher's listeners only once. The Events tracker counts only events with a parameter
 * value ending in "Exception". The count is compared with its value before the calls, because the
 * object and its counter live for the whole JVM.
 */
package app.response.interceptor

import app.debug.EventDispatcher
import app.link.router.EventTracker
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class DecryptingInterceptorTest {
    /**
     * A Kotlin object, so one counter is shared by every test that registers it, which is why the
     * test measures a difference, not an absolute count.
     */
    object Events : EventTracker {
        val count = AtomicInteger()
        override fun trackScreen(title: String) {}
        // the failure's event carries the exception's class name (its event and key names are hidden)
        override fun trackEvent(eventName: String?, params: Map<String?, String?>?) {
            if (params.orEmpty().values.any { it.orEmpty().endsWith("Exception") }) count.incrementAndGet()
        }
    }

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun bodiesItCannotDecryptPassOnAsTheyAreAndTheFailureIsReportedOnceInFiveSeconds() {
        EventDispatcher.addListener(Events)
        val client = OkHttpClient.Builder().addInterceptor(DecryptingInterceptor()).build()
        val bodies = listOf("not json", """{"":"c2VjcmV0"}""", """{"code":0}""")
        bodies.forEach { server.enqueue(MockResponse().setBody(it)) }
        val before = Events.count.get()
        // not JSON; a payload under the hidden key "" that PayloadDecoder refuses; no payload at all
        bodies.forEach {
            assertEquals(it, client.newCall(Request.Builder().url(server.url("/")).build()).execute().body()!!.string())
        }
        // Two of the bodies fail to decode within milliseconds of each other, yet only one event
        // is counted, matching the once-per-five-seconds reporting the test's name sets out.
        assertEquals(1, Events.count.get() - before)
    }
}
