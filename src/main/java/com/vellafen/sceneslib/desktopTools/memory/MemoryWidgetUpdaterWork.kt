/*
 * A WorkManager worker that refreshes every placed memory widget with the current memory usage
 * percent, then asks MemoryWidgetScheduler to schedule the next update with the argument 5. The
 * percent is read once per run and shared by all widget ids. Below API 26 no widget is touched,
 * but the reschedule still happens and the work reports success.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.device.AppUtils
import app.widget.scenes.MemoryWidgetProvider
import app.widget.scenes.MemoryWidgetScheduler
import app.widget.scenes.MemoryWidgetViews
import support.text.StringDecoder

class MemoryWidgetUpdaterWork(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val context = applicationContext

        val percent = AppUtils.getMemoryUsagePercent()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager: AppWidgetManager = context.getSystemService(AppWidgetManager::class.java)
            val componentName = ComponentName(context, MemoryWidgetProvider::class.java)
            // Errors from listing or updating widgets are printed and swallowed, so the reschedule
            // below still runs.
            try {
                val ids = manager.getAppWidgetIds(componentName)
                if (ids != null) {
                    for (appWidgetId in ids) {
                        // Builds new RemoteViews for each widget id instead of reusing one object.
                        val remoteViews = MemoryWidgetViews.buildViews(context, percent)
                        manager.updateAppWidget(appWidgetId, remoteViews)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached on every path, including below O and after a caught exception.
        MemoryWidgetScheduler.scheduleUpdate(applicationContext, 5)
        return Result.success()
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept
            StringDecoder.decode(byteArrayOf(), 41)
        }
    }
}
