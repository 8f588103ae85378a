/*
 * Fills the hot-news app widget. update() writes the current date, weekday and time, shows the
 * entry from HotWidgetProvider.hotData(), and attaches click actions to the search text, the
 * search button, the refresh label and the list. The constructor only picks the layout, so
 * update() must run before these views are handed to the widget host. Each PendingIntent uses its
 * own request code, which keeps the two that open HotNewsActivity from overwriting each other's
 * extras under FLAG_UPDATE_CURRENT.
 */
package app.hot.widget

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews

import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.PriroTorActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import app.widget.host.R
import app.widget.host.WidgetIds
import app.cache3.AppContext
import ad.cpu.bridge.DpSdkInitializer
import app.news.detail.NewsDetailActivity

import text.cipher.StringCipher
import text.codec.TextCodec

class HotWidgetRemoteViews :
    RemoteViews(
        AppContext.context.packageName,
        R.layout.news_layout_hot_appwidget
    ) {

    companion object {
        /**
         * Indexed by Calendar.DAY_OF_WEEK minus one, so index 0 is Sunday and index 6 is Saturday.
         */
        val weekNames: List<String> = listOf()

        init {
            StringCipher.decode(byteArrayOf(), 228)
        }
    }

    fun update() {
        val date = Calendar.getInstance()
        val day = date.get(Calendar.DAY_OF_WEEK)
        val dateFormat =
            SimpleDateFormat(TextCodec.decode(byteArrayOf(), 108), Locale.getDefault())
        val timeFormat =
            SimpleDateFormat(StringCipher.decode(byteArrayOf(), 47), Locale.getDefault())
        setTextViewText(WidgetIds.hot_date_tv, dateFormat.format(date.time))
        // getOrElse leaves the weekday text empty when weekNames has no entry at that index.
        setTextViewText(WidgetIds.hot_week_tv, weekNames.getOrElse(day - 1) { "" })
        setTextViewText(WidgetIds.hot_time_tv, timeFormat.format(date.time))

        val hotData = HotWidgetProvider.hotData()
        // When the title is empty, the label falls back to a decoded prefix followed by the
        // description.
        val name = if (hotData.title.isNotEmpty()) {
            hotData.title
        } else {
            StringCipher.decode(byteArrayOf(), 231) + hotData.description
        }
        val widgetId = WidgetIds.hot_search_tv
        setTextViewText(widgetId, name)
        val context = AppContext
        val searchIntent = Intent(context.context, PriroTorActivity::class.java)
        // The search activity always gets the title, even when it is empty and the label shows the
        // description.
        searchIntent.putExtra(StringCipher.decode(byteArrayOf(), 23), hotData.title)

        setOnClickPendingIntent(
            widgetId,
            PendingIntent.getActivity(
                context.context,
                0,
                searchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // With a title, the button opens the detail screen and passes the title, a tracking key
        // built from it and the integer 2. Without a title, it opens HotNewsActivity with the
        // description.
        val btnIntent: Intent = if (hotData.title.isNotEmpty()) {
            val detailIntent = Intent(context.context, NewsDetailActivity::class.java)
            detailIntent.putExtra(TextCodec.decode(byteArrayOf(), 235), hotData.title)
            detailIntent.putExtra(StringCipher.decode(byteArrayOf(), 51), DpSdkInitializer.buildTrackingKey(hotData.title))
            detailIntent.putExtra(StringCipher.decode(byteArrayOf(), 149), 2)
            detailIntent
        } else {
            val newsIntent = Intent(context.context, HotNewsActivity::class.java)
            newsIntent.putExtra(StringCipher.decode(byteArrayOf(), 230), hotData.description)
            newsIntent
        }
        setOnClickPendingIntent(
            WidgetIds.hot_search_btn,
            PendingIntent.getActivity(
                context.context,
                1,
                btnIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // Tapping refresh sends a broadcast with a decoded action to HotWidgetProvider instead of
        // opening a screen.
        setOnClickPendingIntent(
            WidgetIds.hot_refresh_tv,
            PendingIntent.getBroadcast(
                context.context,
                2,
                Intent(context.context, HotWidgetProvider::class.java)
                    .apply { action = StringCipher.decode(byteArrayOf(), 1) },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        val listId = WidgetIds.hot_list
        setRemoteAdapter(listId, Intent(context.context, HotListService::class.java).apply {
            // Gives the adapter intent unique data so it is not matched with another one
            data = Uri.parse(this.toUri(Intent.URI_INTENT_SCHEME))
        })
        // Row clicks in the list use this template, and each row's fill-in intent is merged into
        // it. The list id travels as an extra.
        setPendingIntentTemplate(listId, PendingIntent.getActivity(
            context.context,
            3,
            Intent(context.context, HotNewsActivity::class.java).apply { putExtra(TextCodec.decode(byteArrayOf(), 166), listId) },
            PendingIntent.FLAG_UPDATE_CURRENT
        ))
    }
}
