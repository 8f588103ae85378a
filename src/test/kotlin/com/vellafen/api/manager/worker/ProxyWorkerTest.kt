/*
 * Runs ProxyWorker's scheduled task end to end through WorkManager. OnceFlag is the FlagSource
 * passed by class: it records each applied value and answers awaitFlag with a preset answer. The
 * unique work named after the class is then polled until it finishes, and its final state is
 * returned.
 */
package com.vellafen.api.manager.worker

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.ui.flags.FlagSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProxyWorkerTest {
    /**
     * The flag is handed to the worker as a class, not an instance, so answer and applied live in
     * the companion where the test can set and read them.
     */
    class OnceFlag : FlagSource {
        override fun isEnabled() = false
        override fun resolveMode(value: Boolean) = 0
        override fun applyFlag(value: Boolean) { applied += value }
        override suspend fun awaitFlag() = answer
        override fun durationFor(value: Int) = 0L
        companion object { val applied = mutableListOf<Boolean>(); var answer = true }
    }

    private fun runOnce(answer: Boolean): WorkInfo.State {
        OnceFlag.answer = answer
        ProxyWorker.scheduleDelayed(OnceFlag::class.java, 0)
        val work = { WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(OnceFlag::class.java.name).get() }
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, idling the main looper every 20 ms, until an entry for the
        // unique work is finished. single() then requires exactly one entry.
        while (work().none { it.state.isFinished } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return work().single().state
    }

    // The worker builds the named task, waits for its flag, hands it the answer and ends by it.
    @Test
    fun scheduledTaskRunsThroughTheWorkerAndEndsByItsFlag() {
        // The order of the two runs matters: applied accumulates across both, so it must read true
        // then false. The first run succeeds and the second fails, following the answer.
        assertEquals(WorkInfo.State.SUCCEEDED, runOnce(true))
        assertEquals(WorkInfo.State.FAILED, runOnce(false))
        assertEquals(listOf(true, false), OnceFlag.applied)
    }
}
