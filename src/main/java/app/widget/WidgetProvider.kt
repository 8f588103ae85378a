/*
 * Home-screen widget provider that logs each lifecycle callback and keeps WidgetUpdateScheduler in
 * step with the widget's presence. The first placed widget sets the scheduler flag and schedules
 * it with no delay, and removing the last widget clears the flag. Updates rebuild every requested
 * widget from the current receive speed. A null context falls back to the application context.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

import app.strings.ByteStringDecoder
import app.debug.EventDispatcher
import app.device.network.TrafficFormat
import app.ui.util.DebugLog
import app.widget.refresh.WidgetRemoteViews
import app.widget.refresh.WidgetUpdateScheduler
import app.cache3.AppContext
import support.strings.StringDecoder

class WidgetProvider : AppWidgetProvider() {

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        DebugLog.logPair(
            ByteStringDecoder.decode(byteArrayOf(), 233),
            ByteStringDecoder.decode(byteArrayOf(), 176)
        )
    }


    /**
     * The platform calls this once the last instance of the widget is removed.
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        DebugLog.logPair(
            ByteStringDecoder.decode(byteArrayOf(), 70),
            ByteStringDecoder.decode(byteArrayOf(), 74)
        )
        // Clears the flag that onEnabled sets.
        WidgetUpdateScheduler.enabled = false
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        DebugLog.logPair(
            StringDecoder.decode(byteArrayOf(), 200),
            StringDecoder.decode(byteArrayOf(), 23)
        )
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 205))
        WidgetUpdateScheduler.enabled = true
        // Passes 0L to schedule; a null context is replaced by the application context.
        WidgetUpdateScheduler.schedule(context ?: AppContext.appContext, 0L)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base onReceive dispatches the broadcast to the other callbacks first, so this log is
        // written after them.
        super.onReceive(context, intent)
        DebugLog.logPair(
            StringDecoder.decode(byteArrayOf(), 11),
            StringDecoder.decode(byteArrayOf(), 159)
        )
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        DebugLog.logPair(
            ByteStringDecoder.decode(byteArrayOf(), 235),
            StringDecoder.decode(byteArrayOf(), 107)
        )

        // If either argument is null, no widget is updated.
        if (appWidgetManager != null && appWidgetIds != null) {
            // Views are rebuilt for each id, and the receive speed is read again for every widget.
            appWidgetIds.forEach {
                appWidgetManager.updateAppWidget(
                    it,
                    WidgetRemoteViews.buildViews(context ?: AppContext.appContext, TrafficFormat.getCurrentRxSpeed())
                )
            }
        }
    }

    companion object {
        /**
         * Runs once, when the companion object is initialized.
         */
        init {
            ByteStringDecoder.decode(byteArrayOf(), 199)
        }
    }
}
