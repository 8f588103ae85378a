package timesync.online

import androidx.work.WorkManager
import app.base.core.AppComponentHolder
import com.tz.gg.appproxy.online.OnlineTimeWork
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkTimeTest {
    @Test
    fun readsTheServerDateAndQueuesTheOnlineTimeWorkForEachSource() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setHeader("Date", "Tue, 01 Dec 2026 10:00:00 GMT"))
            assertEquals(1796119200000L, HttpTimeFetcher.fetchTimeFrom(server.url("/").toString()))
        }

        TimeSourceRegistry.registerSource("refresh", object : TimeValidator {
            override fun validate(time: Long) = time > 0
        })
        assertTrue(TimeSourceRegistry.timeSources.containsKey("refresh"))
        val queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork(OnlineTimeWork.workName).get()
        assertEquals(1, queued.size)
    }
}
