/*
 * Checks the keep-alive scheduling. scheduleAliveStCheck queues AliveStWork as unique work named
 * by its logPrefix. A call made while one entry still waits leaves that entry in place, and a
 * fresh entry is queued only once the earlier one has ended.
 */
package app.work.scheduler

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.tz.gg.appproxy.wk.AliveStWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WorkSchedulerTest {
    /**
     * A getter, so each use looks up WorkManager for the current test application.
     */
    private val manager get() = WorkManager.getInstance(RuntimeEnvironment.getApplication())
    private fun alive() = manager.getWorkInfosForUniqueWork(AliveStWork.logPrefix).get()

    /**
     * Polls the condition for up to 10 s, idling the main looper every 50 ms, and returns its
     * final value, so a timeout shows up as a failed assertTrue.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return condition()
    }

    @Test
    fun theKeepAliveCheckQueuesAliveStWorkAgainOnlyOnceTheLastOneHasFinished() {
        // The start queues one, 15 s on (once in this JVM: queue it again here); it is kept while it waits.
        manager.cancelUniqueWork(AliveStWork.logPrefix).result.get()
        // A 15 s delay keeps the work ENQUEUED, which gives the test a waiting entry whose id it
        // can compare later.
        WorkScheduler.scheduleAliveStCheck(15)
        assertTrue(waitFor { alive().any { it.state == WorkInfo.State.ENQUEUED } })
        val waiting = alive().single { it.state == WorkInfo.State.ENQUEUED }.id
        // A second call while one entry waits must not replace it: after 500 ms the only ENQUEUED
        // entry still has the same id.
        WorkScheduler.scheduleAliveStCheck(0)
        Thread.sleep(500)
        assertEquals(waiting, alive().single { it.state == WorkInfo.State.ENQUEUED }.id)

        // Cancelling ends the waiting entry, so the next call with no delay queues a new one; this
        // shows up as an entry with a different id that succeeds.
        manager.cancelUniqueWork(AliveStWork.logPrefix).result.get()
        WorkScheduler.scheduleAliveStCheck(0)
        assertTrue(waitFor { alive().any { it.id != waiting && it.state == WorkInfo.State.SUCCEEDED } })
    }
}
