package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.debug.AppProxy

/** The keep-alive work that WorkScheduler.scheduleMmc queues: it wakes the app. */
class SdkMMCWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        AppProxy.logger().info(javaClass.simpleName)
        return Result.success()
    }
}
