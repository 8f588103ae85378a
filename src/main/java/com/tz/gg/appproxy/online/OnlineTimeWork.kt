/*
 * Polls an online clock and removes registered timers that report themselves as done at the
 * fetched time, repeating every 30 seconds while any timer remains. `enqueue` starts the chain
 * with a caller-chosen delay. Each run passes the fetched time to `rescheduleWork`, which prunes
 * the registry and enqueues the next run. Every run uses the same unique name with REPLACE, so at
 * most one run stays pending.
 */
package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.download.util.Logger as AppLog
import app.base.core.baseAppComponent
import timesync.online.HttpTimeFetcher as OnlineClock
import timesync.online.TimeSourceRegistry as OnlineTimerRegistry
import java.util.concurrent.TimeUnit
import androidx.work.impl.WorkManagerImpl
import androidx.work.OneTimeWorkRequest

class OnlineTimeWork(
    appContext: Context, params: WorkerParameters
) : Worker(appContext, params) {
    companion object {
        @JvmField
        val workName: String = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
            byteArrayOf(),
            74
        )

        fun enqueue(context: Context, delaySeconds: Long) {
            val request = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
                .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                .build()
            WorkManagerImpl.getInstance(context).enqueueUniqueWork(
                workName,
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }

    /**
     * If `fetchTime` throws, `rescheduleWork` is skipped, so no further run is enqueued by this
     * run.
     */
    override fun doWork(): Result {
        try {
            val serverOnlineMillis = OnlineClock.fetchTime()
            rescheduleWork(serverOnlineMillis)
        } catch (ex: Exception) {
            AppLog.error(
                workName,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 35) + ex.printStackTrace()
            )
        }
        // Success is returned even after a failure, so WorkManager does not retry this request.
        return Result.success()
    }

    fun rescheduleWork(serverOnlineMillis: Long) {
        // 清理已触发的计时器
        val dropTimerList = arrayListOf<String>()
        val timeSources = OnlineTimerRegistry.timeSources
        // Keys are collected first and removed afterwards, so the map is not changed while its
        // keys are being iterated.
        timeSources.keys.forEach { s ->
            val timer = timeSources[s]
            if (timer != null && timer.validate(serverOnlineMillis)) {
                dropTimerList.add(s)
            }
        }
        dropTimerList.forEach {
            OnlineTimerRegistry.timeSources.remove(it)
        }
        // With no timers left, returning here ends the chain of runs.
        if (timeSources.isEmpty()) {
            AppLog.info(
                workName,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(
                    byteArrayOf(),
                    243
                )
            )
            return
        }

        // Unlike `enqueue`, later runs always use this fixed 30-second delay.
        val interval = 30L
        val application = baseAppComponent.application()
        val request = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
            .setInitialDelay(interval, TimeUnit.SECONDS).build()
        WorkManagerImpl.getInstance(application)
            .enqueueUniqueWork(
                workName,
                ExistingWorkPolicy.REPLACE,
                request
            )
    }
}
