/*
 * A WorkManager task that reads the current receive speed once and rebuilds the remote views of
 * every placed WidgetProvider widget with that value. It then asks WidgetUpdateScheduler for the
 * next run.
 */
package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.device.network.TrafficFormat
import app.widget.WidgetProvider
import app.widget.refresh.WidgetRemoteViews
import app.widget.refresh.WidgetUpdateScheduler

/** Updates the net-speed widgets with the current download speed, then schedules the next update. */
class SpeedWidgetUpdaterWork(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val context = applicationContext
        val manager = AppWidgetManager.getInstance(context)
        // The speed is read once, so every widget shows the same value in this run.
        val speed = TrafficFormat.getCurrentRxSpeed()
        manager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))?.forEach {
            manager.updateAppWidget(it, WidgetRemoteViews.buildViews(context, speed))
        }
        // Runs even when no widgets are placed. An exception thrown above skips this reschedule.
        WidgetUpdateScheduler.schedule(context, 5)
        return Result.success()
    }
}
