/*
 * Runs the NetworkUpdate worker directly, outside WorkManager's scheduling. It checks that a
 * failed connection still reports success and queues exactly one new work entry tagged with
 * NetworkUpdate's class name, with no further entries after it.
 */
package com.mc.cpyr.lib_common.http

import android.os.Looper
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.sync.UpdateScheduler
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkUpdateTest {
    @Test
    fun aFailedConnectQueuesOnlyTheRetry() {
        // The host's name is hidden, so the connect fails.
        val app = RuntimeEnvironment.getApplication()
        // Counts every WorkInfo under the worker's tag; before is read first, so entries left by
        // earlier tests are not counted.
        val works = { WorkManager.getInstance(app).getWorkInfosByTag(NetworkUpdate::class.java.name).get().size }
        val before = works()
        val executor = Executors.newSingleThreadExecutor()
        // Hand-built parameters: one single-thread executor serves as both the background and the
        // task executor, and the progress and foreground updaters return futures that are never
        // completed.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() })
        // Waits up to 30 s for startWork; the result must be success even though the connect
        // failed.
        assertEquals(ListenableWorker.Result.success(), NetworkUpdate(app, params).startWork().get(30, TimeUnit.SECONDS))
        val end = System.currentTimeMillis() + 5000
        // The retry is queued asynchronously, so this polls for up to 5 s until the count moves.
        while (works() == before && System.currentTimeMillis() < end) Thread.sleep(50)
        Thread.sleep(500) // room for a second request, were one queued
        shadowOf(Looper.getMainLooper()).idle()
        // A static flag that persists across tests in this JVM, so it is switched back on before
        // later tests run.
        UpdateScheduler.autoUpdateEnabled = true // the failure turned it off
        executor.shutdown()
        // Exactly one more entry: the retry, and no second request.
        assertEquals(before + 1, works())
    }
}
