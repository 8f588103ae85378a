/*
 * Tests the speed-test page that card 12's scene flow opens, its download run against a
 * MockWebServer, and the landing pages that show its result. openSpeedTest builds MainActivity
 * from the intent the flow started and returns it with the single NetworkTestFragment. runTest
 * starts the page's scan and polls until the scan's callback reports. Each test points the view
 * model's downloadUrl at the local server before running. tearDown turns ScenesManager's local
 * mode back off, because that singleton outlives the test.
 */
package app.scenes.networktest

import android.os.Looper
import app.base.core.AppComponentHolder
import app.belviza.landing.LandingReportFragment
import app.db.functional.Consumer2
import app.main2.MainActivity
import app.scenes.news.NewsLandingFragment
import base.app.lib.util.format.SizeFormatter
import base.prefs.FlagStore
import cn.dsiandroidro.tedctsvoltage.R
import com.app.landing.speed.header.LandingHeaderReportFragment
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NetworkTestFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        AppComponentHolder.init(app)
        MMKV.initialize(app)
        server.start()
    }

    @After
    fun tearDown() {
        // runCatching is needed because the failed-download test has already shut the server down
        // itself.
        runCatching { server.shutdown() }
        ScenesManager.getInstance().localMode = false
    }

    /** Card 12's flow shows the speed test; returns the page. */
    private fun openSpeedTest(): Pair<MainActivity, NetworkTestFragment> {
        ScenesManager.getInstance().showScenes(app, 12)
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<NetworkTestFragment>().single()
    }

    /** Runs the page's test (its scan step) until its tasks end, the download running on its own thread. */
    private fun runTest(page: NetworkTestFragment): Boolean? {
        var done: Boolean? = null
        page.scan(Consumer2 { done = it })
        // At most 200 rounds: the 20 ms real sleep lets the download thread progress, and 500 ms
        // of looper time runs main-thread steps. If the callback never fires, the wait gives up
        // after about 4 s of real time and null is returned.
        for (i in 0 until 200) {
            if (done != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        return done
    }

    @Test
    fun speedCardsFlowMeasuresTheDownloadAndLandsOnTheSpeedReport() {
        // A 512 KiB body for the download to measure; the result must be a speed above zero.
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(512 * 1024))))
        val (activity, page) = openSpeedTest()
        page.fragmentViewModel.downloadUrl = server.url("/speed").toString()

        assertEquals(true, runTest(page))
        assertEquals(1, server.requestCount)
        val result = page.fragmentViewModel.speedResult.value!!
        assertEquals(0, result.code)
        val speed = result.value!!
        assertTrue(speed > 0)
        // The text must start with the speed as SizeFormatter renders a byte count, value then
        // unit; whatever follows is not checked.
        assertTrue(page.mBinding.speedTv.text.startsWith(SizeFormatter.formatValue(speed) + SizeFormatter.formatUnit(speed)))

        // The result goes to the landing pages through the scene's info; in local mode they are the speed report
        // header and the suggestion report.
        var flowResult: Boolean? = null
        page.resultCallback = Consumer2 { flowResult = it }
        // showResult passes its argument to resultCallback, so the flow's result becomes true.
        page.showResult(true)
        assertEquals(true, flowResult)
        ScenesManager.getInstance().localMode = true
        // Local mode is switched on before the fragment is added. commitNow creates the fragment
        // at once, and the idle lets it place its child pages before they are looked up.
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, NewsLandingFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val header = activity.supportFragmentManager.fragments.filterIsInstance<LandingHeaderReportFragment>().single()
        assertEquals(speed, header.headerViewModel().speed)
        assertTrue(header.mBinding.tvSpeed.text.startsWith(SizeFormatter.formatValue(speed) + SizeFormatter.formatUnit(speed)))
        val report = activity.supportFragmentManager.fragments.filterIsInstance<LandingReportFragment>().single()
        // Clicking the report's content starts another activity, which Robolectric records instead
        // of launching.
        report.mBinding.contentText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aFailedDownloadReportsTheErrorAndTheTestStillEnds() {
        val (_, page) = openSpeedTest()
        page.fragmentViewModel.downloadUrl = server.url("/speed").toString()
        // The server is shut after its URL is taken, so the download's connection fails.
        server.shutdown()

        // The test still ends with true; the failure shows instead as code -1 and a toast.
        assertEquals(true, runTest(page))
        assertEquals(-1, page.fragmentViewModel.speedResult.value!!.code)
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun theHeaderRecordsOnlyTheBestSpeed() {
        // The page's key for the best speed is hidden ("" here).
        FlagStore.putLong("", 5000L)
        val (activity, page) = openSpeedTest()
        // The header takes the speed from the scene info's subtitle as text. 2000 is below the
        // stored best of 5000, so the record stays 5000.
        page.mModel.getSceneInfo().subtitle = "2000"
        val slower = LandingHeaderReportFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, slower).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5000L, slower.headerViewModel().recordSpeed.value)
        assertEquals(5000L, FlagStore.getLong("", 0L))

        // 9000 beats 5000, so both the header's record and the stored best become 9000.
        page.mModel.getSceneInfo().subtitle = "9000"
        val faster = LandingHeaderReportFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, faster).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(9000L, faster.headerViewModel().recordSpeed.value)
        assertEquals(9000L, FlagStore.getLong("", 0L))
    }
}
