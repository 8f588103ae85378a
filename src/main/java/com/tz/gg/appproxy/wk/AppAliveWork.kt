/*
 * A WorkManager worker that logs WORK_NAME and reports success, so a run never retries or fails.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.debug.AppProxy

/** The keep-alive work that WorkScheduler.scheduleAppAlive queues: it wakes the app. */
class AppAliveWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        AppProxy.logger().info(WORK_NAME)
        return Result.success()
    }

    companion object {
        /**
         * Exposes WORK_NAME as a static field of AppAliveWork for Java callers.
         */
        @JvmField
        val WORK_NAME: String = "AppAliveWork"
    }
}
