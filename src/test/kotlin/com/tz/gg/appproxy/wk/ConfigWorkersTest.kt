/*
 * Checks the three config workers against WorkManager. The app's start must have queued each one,
 * and each, when run directly, must finish with success and queue another run of itself. works
 * looks the workers up by their class-name tag. The second test compares ids before and after a
 * run to spot the newly queued entry.
 */
package com.tz.gg.appproxy.wk

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigWorkersTest {
    // The unique work names are hidden (""), so WorkManager queues these as unnamed work: they are found by class tag.
    private fun works(worker: Class<*>) =
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(worker.name).get()

    @Test
    fun theStartQueuesTheConfigWorkers() {
        // The start is expected to have queued all three already, so this test queues nothing
        // itself.
        for (worker in listOf(SdkConfigUpdateWork::class.java, OlCfgUpdateWork::class.java, SdkConfigDogWork::class.java)) {
            assertTrue(worker.simpleName, works(worker).any { it.state == WorkInfo.State.ENQUEUED })
        }
    }

    @Test
    fun eachConfigWorkerRunsAndQueuesItsNextRun() {
        // Run here rather than through WorkManager, whose network constraint Robolectric's connectivity never meets.
        val app = RuntimeEnvironment.getApplication()
        val executor = Executors.newSingleThreadExecutor()
        // The hand-built parameters share one single-thread executor for background and task work.
        // Their progress and foreground updaters return futures that never complete.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() })
        // SdkConfigUpdateWork waits 10 s, then polls the config state for up to 10 s.
        for (worker in listOf(OlCfgUpdateWork(app, params), SdkConfigDogWork(app, params), SdkConfigUpdateWork(app, params))) {
            // Ids present before the run are excluded, so an entry left over from the start
            // doesn't count as the next run.
            val known = works(worker.javaClass).map { it.id }
            // The 40 s wait leaves room for the up to 20 s that SdkConfigUpdateWork can take.
            assertEquals(ListenableWorker.Result.success(), worker.startWork().get(40, TimeUnit.SECONDS))
            val end = System.currentTimeMillis() + 5000
            val next = { works(worker.javaClass).any { it.id !in known && it.state == WorkInfo.State.ENQUEUED } }
            // Looks for the next run in 50 ms steps for up to 5 s after the result.
            while (!next() && System.currentTimeMillis() < end) Thread.sleep(50)
            assertTrue(worker.javaClass.simpleName, next())
        }
    }
}
