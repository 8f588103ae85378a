package com.tz.gg.appproxy.wk

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.work.scheduler.WorkScheduler
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigWorkersTest {
    // The unique work names are hidden (""), so WorkManager queues these as unnamed work: they are found by class tag.
    private fun works(worker: Class<*>) =
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(worker.name).get()

    @Test
    fun theStartQueuesTheConfigWorkers() {
        for (worker in listOf(SdkConfigUpdateWork::class.java, OlCfgUpdateWork::class.java, SdkConfigDogWork::class.java)) {
            assertTrue(worker.simpleName, works(worker).any { it.state == WorkInfo.State.ENQUEUED })
        }
    }

    @Test
    fun eachConfigWorkerRunsAndQueuesItsNextRun() {
        // SdkConfigUpdateWork waits 10 s, then polls the config state for up to 10 s.
        for ((worker, seconds) in listOf(OlCfgUpdateWork::class.java to 10, SdkConfigDogWork::class.java to 10, SdkConfigUpdateWork::class.java to 40)) {
            val before = works(worker).map { it.id }
            when (worker) {
                OlCfgUpdateWork::class.java -> WorkScheduler.scheduleOlCfgUpdate(0)
                SdkConfigDogWork::class.java -> WorkScheduler.scheduleConfigDog(0)
                else -> WorkScheduler.scheduleConfigUpdate(0)
            }
            val known = works(worker).map { it.id }
            assertTrue(worker.simpleName, known.size > before.size)
            val next = { works(worker).any { it.id !in known && it.state == WorkInfo.State.ENQUEUED } }
            val end = System.currentTimeMillis() + seconds * 1000L
            while (!next() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            assertTrue(worker.simpleName, next())
        }
    }
}
