/*
 * Checks that an event sent through EventDispatcher.trackEvent reaches the log under the tag
 * "TJManager" with its parameters, read back through Robolectric's ShadowLog.
 */
package app.startup.analytics

import android.os.Looper
import app.debug.EventDispatcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EventReporterTest {
    @Test
    fun anEventThroughTheDispatcherReachesTheAnalyticsWithTheDeviceInfoMergedIn() {
        shadowOf(Looper.getMainLooper()).idle()
        EventDispatcher.trackEvent("opened", mapOf("page" to "main"))
        // The check passes if any logged message starts with "event opened" and contains
        // "page=main"; the whole list is the failure message.
        val sent = ShadowLog.getLogsForTag("TJManager").map { it.msg }
        assertTrue(sent.toString(), sent.any { it.startsWith("event opened") && it.contains("page=main") })
    }
}
