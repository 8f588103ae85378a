/*
 * Drives a hot-list home-screen widget and owns the state its list rows read. The companion keeps
 * one MediaWallpaper in an AtomicReference, which HotListService's factory copies from and other
 * code reaches through hotData and setKeyword. Lifecycle callbacks push fresh views on update and
 * schedule the update and time workers when the first widget is enabled. On a matching broadcast
 * they flag an empty list before scheduling an immediate refresh.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.news.base.common.core.Utils
import app.news.feature.hot.model.MediaWallpaper
import app.widget.host.helper.WidgetHelper
import app.hot.widget.HotWidgetRemoteViews
import app.hot.worker.HotTimeWorker
import app.news.feature.hot.widget.host.worker.HotUpdateWorker
import app.strings.ByteStringDecoder
import com.vellafen.api.manager.worker.ProxyWorker
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import text.cipher.StringCipher

class HotWidgetProvider : AppWidgetProvider() {

    companion object {
        private val stateRef = AtomicReference(MediaWallpaper())

        init {
            ByteStringDecoder.decode(byteArrayOf(), 160)
            ByteStringDecoder.decode(byteArrayOf(), 190)
            StringCipher.decrypt(byteArrayOf(), 241)
        }

        // Shared widget state, created on first access if missing.
        val state: MediaWallpaper
            get() {
                // This returns the stored instance, or stores and returns a new MediaWallpaper
                // when the reference holds null; callers mutate the returned object in place.
                return stateRef.get() ?: MediaWallpaper().also {
                    stateRef.set(it)
                }
            }

        fun hotData(): MediaWallpaper = state

        /**
         * A null keyword is stored as an empty string.
         */
        fun setKeyword(value: String?) {
            state.keyword = value ?: ""
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Utils.logInfo(StringCipher.decrypt(byteArrayOf(), 88), StringCipher.decrypt(byteArrayOf(), 1))
        // super runs first, and the early returns skip the redraw when the system passes any null
        // argument.
        if (context == null) return
        if (appWidgetManager == null) return
        if (appWidgetIds == null) return
        // Each widget id gets its own HotWidgetRemoteViews, filled by update before it is pushed.
        for (item in appWidgetIds) {
            val rv = HotWidgetRemoteViews()
            rv.update()
            appWidgetManager.updateAppWidget(item, rv)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        context ?: return
        intent ?: return
        val act = intent.action ?: return
        Utils.logInfo(
            StringCipher.decrypt(byteArrayOf(), 171),
            StringCipher.decrypt(byteArrayOf(), 95) + act
        )
        // Only this one action triggers work; any other broadcast is logged after super handles
        // it.
        if (act == ByteStringDecoder.decode(byteArrayOf(), 124)) {
            val fromState = state
            val items = fromState.items
            // An absent or empty list sets priority to 1. The list factory reads this as
            // emptyState and shows its first empty-state message, and WidgetHelper is then asked
            // to update and notify.
            if (items == null || items.isEmpty()) {
                state.priority = 1
                val helper = WidgetHelper
                helper.update()
                helper.notifyDataChanged()
            }
            // The refresh is scheduled with zero delay whether or not the list was empty.
            ProxyWorker.scheduleDelayed(
                HotUpdateWorker::class.java,
                TimeUnit.SECONDS.toMillis(0)
            )
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Utils.logInfo(StringCipher.decrypt(byteArrayOf(), 113), StringCipher.decrypt(byteArrayOf(), 65))
        // The update worker starts after five seconds, and the time worker starts immediately.
        ProxyWorker.scheduleDelayed(
            HotUpdateWorker::class.java,
            TimeUnit.SECONDS.toMillis(5)
        )
        ProxyWorker.scheduleDelayed(
            HotTimeWorker::class.java,
            TimeUnit.SECONDS.toMillis(0)
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Utils.logInfo(ByteStringDecoder.decode(byteArrayOf(), 28), StringCipher.decrypt(byteArrayOf(), 233))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Utils.logInfo(ByteStringDecoder.decode(byteArrayOf(), 107), ByteStringDecoder.decode(byteArrayOf(), 89))
        // Both workers are enqueued once when the last widget is removed.
        ProxyWorker.enqueueOnce(HotUpdateWorker::class.java)
        ProxyWorker.enqueueOnce(HotTimeWorker::class.java)
    }

    override fun onRestored(
        context: Context?,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?
    ) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        Utils.logInfo(ByteStringDecoder.decode(byteArrayOf(), 5), StringCipher.decrypt(byteArrayOf(), 96))
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        Utils.logInfo(ByteStringDecoder.decode(byteArrayOf(), 249), ByteStringDecoder.decode(byteArrayOf(), 109))
    }
}
