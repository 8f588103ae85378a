package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.debug.AppProxy

/** The keep-alive check that WorkScheduler.scheduleAliveStCheck queues again once the last one has finished: it wakes the app. */
class AliveStWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        AppProxy.logger().info(logPrefix)
        return Result.success()
    }

    companion object {
        /** Its unique work name, also the prefix of the scheduler's log lines. */
        @JvmField
        val logPrefix: String = "AliveStWork"
    }
}
