/*
 * Checks that registering a time source with TimeSourceRegistry stores it under its name and
 * queues one more OnlineTimeWork in WorkManager, found by the work class's name used as a tag.
 */
package timesync.online

import androidx.work.WorkManager
import app.base.core.AppComponentHolder
import com.tz.gg.appproxy.online.OnlineTimeWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkTimeTest {
    @Test
    fun queuesTheOnlineTimeWorkForEachSource() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        val tag = OnlineTimeWork::class.java.name
        // The count taken before registering is the baseline, so the check holds however many were
        // queued already.
        val before = WorkManager.getInstance(app).getWorkInfosByTag(tag).get().size // the App's start queues one too
        TimeSourceRegistry.registerSource("refresh", object : TimeValidator {
            override fun validate(time: Long) = time > 0
        })
        assertTrue(TimeSourceRegistry.timeSources.containsKey("refresh"))
        val queued = WorkManager.getInstance(app).getWorkInfosByTag(tag).get()
        // One registered source adds exactly one work item.
        assertEquals(before + 1, queued.size)
    }
}
