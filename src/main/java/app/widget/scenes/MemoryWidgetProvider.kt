/*
 * Android widget callbacks for the memory widget: enabling turns on MemoryWidgetScheduler's shared
 * flag and queues an immediate refresh, and disabling turns that flag off. Each update callback
 * rebuilds the views through MemoryWidgetViews using the current memory percentage. Deletion and
 * plain broadcasts only log after the base class has handled them.
 */
package app.widget.scenes

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.cache3.AppContext
import app.ui.util.DebugLog
import app.device.AppUtils
import app.debug.EventDispatcher as EventReporter
import app.util.ByteStrings
import oooO00o0.o0ooOOo.oooOOOo0

/**
 * scenes 内存widget的生命周期
 * */
class MemoryWidgetProvider : AppWidgetProvider() {
    companion object {
        init {
            oooOOOo0.oO0o0o00(byteArrayOf(), 184)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        DebugLog.logPair(ByteStrings.decode(byteArrayOf(), 155), ByteStrings.decode(byteArrayOf(), 195))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        DebugLog.logPair(oooOOOo0.oO0o0o00(byteArrayOf(), 27), oooOOOo0.oO0o0o00(byteArrayOf(), 178))
        // Clearing the flag makes every later scheduleUpdate call return without enqueueing, so no
        // refresh work is queued after the last widget is removed.
        MemoryWidgetScheduler.enabled = false
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        DebugLog.logPair(oooOOOo0.oO0o0o00(byteArrayOf(), 34), oooOOOo0.oO0o0o00(byteArrayOf(), 235))
        EventReporter.report(ByteStrings.decode(byteArrayOf(), 83))
        // The flag must be set before scheduleUpdate, because that method returns at once while
        // the flag is false; a delay of 0 queues the work with no initial delay.
        MemoryWidgetScheduler.enabled = true
        MemoryWidgetScheduler.scheduleUpdate(context ?: AppContext.getAppContext(), 0)
    }

    /**
     * 广播接收到时的回调
     * */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        DebugLog.logPair(ByteStrings.decode(byteArrayOf(), 200), ByteStrings.decode(byteArrayOf(), 223))
    }

    /**
     * 每次widget更新都会调用，可以理解成每次客户端创建的时候回调,和系统指定时间回调
     * 所以可能被调用多次
     * */
    override fun onUpdate(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        DebugLog.logPair(ByteStrings.decode(byteArrayOf(), 200), ByteStrings.decode(byteArrayOf(), 200))
        // 每一个widget创建的时候都会回调一次
        appWidgetManager ?: return
        // Each widget id gets freshly built views, so memory usage is read once per id; a null id
        // array updates nothing.
        appWidgetIds?.forEach { appWidgetId ->
            appWidgetManager.updateAppWidget(
                appWidgetId,
                MemoryWidgetViews.buildViews(
                    context ?: AppContext.getAppContext(), AppUtils.getMemoryUsagePercent()
                )
            )
        }
    }
}
