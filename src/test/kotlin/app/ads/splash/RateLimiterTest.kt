/*
 * Exercises the ad caps against the shared record store. The splash test counts one ad through
 * AdConfig's cache flow and expects the next window check to throw AdsException with code 152. The
 * other tests build RateLimiters from a given maximum and cooldown text and check two things: the
 * daily count cut-off, and the cooldown between two dispatches.
 */
package app.ads.splash

import ad.ui.cache.AdSlot
import ad.ui.cache.Host
import ads.refresh.window.AdConfig
import app.core.db.AdRepository
import app.core.log.Log2
import com.tz.gg.pipe.AdsException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RateLimiterTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The record store outlives a test (a static); the app's hidden keys are all "", so start empty. */
    @Before
    fun clearRecords() { AdRepository.instance.writableDatabase.delete("records", null, null) }

    /** A cap over keys of its own (the app's keys are hidden strings). */
    private fun limiter(max: Int, cooldownSeconds: String) = RateLimiter(
        object : RateLimiter.DefaultSettings() {
            override fun getMaxCount() = max
            // The cooldown is passed in through getUrl, as text.
            override fun getUrl() = cooldownSeconds
        },
        object : RateLimiter.SourceBase() {
            override fun readKey() = "shown"
            override fun readValue() = "shownAt"
            override fun readUrl() = "asked"
            override fun readFallback() = "passed"
        },
        Log2.tag("caps"),
    )

    @Test
    fun anAdCountedJustNowKeepsTheNextOutOfTheAdWindow() = runBlocking {
        val slot = AdSlot("splash", object : Host { override fun getContext() = app })
        // The first window check must not throw, since the store was emptied before the test.
        AdConfig.validateAdWindow(slot)
        // Counting an ad saves its time under the window's key.
        AdConfig.cacheFlow.incrementCount(false)
        // The assertThrows lambda is not a coroutine, so the suspending check needs its own
        // runBlocking inside it.
        val refused = assertThrows(AdsException::class.java) { runBlocking { AdConfig.validateAdWindow(slot) } }
        assertEquals(152, refused.code)
    }

    @Test
    fun theDailyCountStopsAdsOnceItPassesTheMaximum() = runBlocking {
        val caps = limiter(max = 2, cooldownSeconds = "60")
        // Worked through with max 2: after two counts the count equals the maximum and checkLimit
        // still passes.
        repeat(2) { caps.incrementCount(false) }
        assertTrue(caps.checkLimit())
        // A third count goes past the maximum of 2, so checkLimit turns false.
        caps.incrementCount(false)
        assertFalse(caps.checkLimit())
        // A new count (skipUpdate) starts again at one.
        caps.incrementCount(true)
        // After the restart the count is 1, which is within 2, so the limit passes again.
        assertTrue(caps.checkLimit())
    }

    @Test
    fun aNumericSettingIsACooldownThatRefusesTheSecondAdInsideIt() = runBlocking {
        // With a maximum of 0 the daily count is left aside, and this case looks only at the
        // 60-second cooldown.
        val caps = limiter(max = 0, cooldownSeconds = "60")
        assertTrue(caps.dispatch(false))
        // The second dispatch comes inside the 60 seconds started by the first, so it is refused.
        assertFalse(caps.dispatch(false))
        // This new limiter reads the same records, including the time just saved, but with a
        // cooldown of "0" that time is already outside the window.
        assertTrue(limiter(max = 0, cooldownSeconds = "0").dispatch(false))
    }
}
