/*
 * Points ApiClient.baseUrl at a local MockWebServer before each test and restores it afterwards.
 * Each call builds its Retrofit service from a new ApiClient so the changed address is used. One
 * test serves a template list and checks both the parsed ImgInfo and the request path and query;
 * the other checks that a 500 reply fails the call.
 */
package app.network.api2

import app.config.RequestParams
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** The image-config API (the change-background and magic-camera templates) against a local server. */
@RunWith(RobolectricTestRunner::class)
class ImageConfigServerTest {
    private val server = MockWebServer()
    /**
     * Read when the class is constructed, before start() changes it. JUnit makes a new instance
     * for each test, so stop() restores whatever was set before that test.
     */
    private val hiddenUrl = ApiClient.baseUrl

    @Before
    fun start() {
        server.start()
        // url("/") gives the server root with a trailing slash, which Retrofit requires of a base
        // URL.
        ApiClient.baseUrl = server.url("/").toString()
    }

    @After
    fun stop() {
        // Restored before shutdown, so the address is put back even if shutting down the server
        // throws.
        ApiClient.baseUrl = hiddenUrl
        server.shutdown()
    }

    // a client of its own: the app's shared one is built once, with the address it finds first
    private fun api() = ApiClient().retrofit.value.create(ApiService::class.java)

    @Test
    fun imageConfigSendsTheDevicesEncodedValueAndReadsTheTemplates() {
        server.enqueue(MockResponse().setBody("""{"code":0,"message":"ok","data":{"imgArr":[
            {"imgSort":"1","typeSort":"2","name":"day","type":"city","url":"http://pictures/day.png","imgUseCount":"7","imgLikeCount":"3"}]}}"""))
        // The value is built the way the app builds it from device info; the request must carry it
        // unchanged as the "value" query parameter.
        val value = RequestParams.signParams(RequestParams.collectDeviceInfo())
        val config = runBlocking { api().getImgConfig(value) }.data!!
        // The sixth constructor field has no key in the served JSON, so it must parse as null
        // while the other fields keep their JSON order.
        assertEquals(listOf(ImgInfo("1", "2", "day", "city", "http://pictures/day.png", null, "7", "3")), config.images)
        // takeRequest returns the request the server recorded, so the path and query the client
        // actually sent can be checked.
        val request = server.takeRequest()
        assertEquals("/imgCfg/v1", request.requestUrl.encodedPath())
        assertEquals(value, request.requestUrl.queryParameter("value"))
    }

    @Test
    fun aServerErrorFailsTheFetch() {
        server.enqueue(MockResponse().setResponseCode(500))
        val result = runBlocking { runCatching { api().getImgConfig("") } }
        // Retrofit's suspend calls throw HttpException for a non-2xx reply; runCatching turns it
        // into a failed Result instead of ending the test.
        assertTrue(result.exceptionOrNull() is HttpException)
    }
}
