/*
 * Wraps the system AppWidgetManager for the hot widget provider. It looks up the placed widget ids
 * and then either rebuilds each one with new remote views, tells each one's hot_list collection to
 * refetch, or checks whether any exist. update, notifyDataChanged and hasWidgetInstances return
 * false below API 26 and when a widget manager call throws inside their try block, so callers get
 * a single Boolean.
 */
package app.widget.host.helper

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

import app.cache3.AppContext
import app.widget.host.WidgetIds
import app.hot.widget.HotWidgetRemoteViews

object WidgetHelper {

    fun getManager(context: Context): AppWidgetManager {
        // The cast makes this throw instead of returning null when the service is unavailable.
        return context.getSystemService(AppWidgetManager::class.java) as AppWidgetManager
    }

    fun update(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        return try {
            val context = AppContext.context
            val appWidgetManager: AppWidgetManager = getManager(context)
            val thisWidget = ComponentName(context, HotWidgetProvider::class.java)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)
            if (appWidgetIds != null) {
                for (widgetId in appWidgetIds) {
                    // A new HotWidgetRemoteViews is built and filled for each id, so three placed
                    // widgets mean three builds and three updateAppWidget calls.
                    val remoteViews = HotWidgetRemoteViews()
                    remoteViews.update()
                    appWidgetManager.updateAppWidget(widgetId, remoteViews)
                }
            }
            // True only means nothing threw, and it is also returned when no widgets are placed.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun notifyDataChanged(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        return try {
            val context = AppContext
            val appWidgetManager: AppWidgetManager = getManager(context.context)
            val thisWidget = ComponentName(context.context, HotWidgetProvider::class.java)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)
            if (appWidgetIds != null) {
                for (widgetId in appWidgetIds) {
                    // Only the collection view with id hot_list is told to refetch its data; the
                    // rest of the layout stays as update last pushed it.
                    appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, WidgetIds.hot_list)
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun hasWidgetInstances(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        val widgetManager = getManager(context)
        val thisWidget = ComponentName(context, HotWidgetProvider::class.java)
        try {
            val appWidgetIds = widgetManager.getAppWidgetIds(thisWidget)
            // A null array and an empty array both count as no widget being placed.
            if (appWidgetIds == null || appWidgetIds.isEmpty()) return false
            return true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return false
        }
    }

}
