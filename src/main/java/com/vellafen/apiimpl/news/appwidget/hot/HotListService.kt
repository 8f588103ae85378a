/*
 * Supplies the rows of a hot-list app widget collection. The service hands out a factory that
 * snapshots the item list and an empty-state code from HotWidgetProvider.state, then renders a
 * fixed eight rows from that snapshot. Rows with a title show a numbered entry and carry the title
 * in a click fill-in intent, and rows without one show an empty-state message.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.news.base.common.core.Utils
import app.ui.popup.model.MediaItem
import app.widget.host.WidgetIds
import app.hot.widget.HotItemRemoteViews
import app.strings.ByteStringDecoder
import text.cipher.StringCipher

class HotListService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return HotListFactory(this)
    }

    class HotListFactory(context: Context) : RemoteViewsFactory {

        companion object {
            init {
                ByteStringDecoder.decode(byteArrayOf(), 80)
            }
        }

        /**
         * These are a snapshot of the shared state, refreshed only in onCreate and
         * onDataSetChanged, so rows reflect the provider state as of the last of those calls.
         */
        var items: List<MediaItem>? = null
        var emptyState: Int = 0

        override fun onCreate() {
            Utils.logInfo(StringCipher.decrypt(byteArrayOf(), 13), StringCipher.decrypt(byteArrayOf(), 44))
            // The qualified this@HotListFactory is needed because, inside run, the state's own
            // items property would otherwise shadow this field.
            HotWidgetProvider.state.run {
                emptyState = priority
                this@HotListFactory.items = this.items
            }
        }

        override fun onDataSetChanged() {
            Utils.logInfo(StringCipher.decrypt(byteArrayOf(), 89), ByteStringDecoder.decode(byteArrayOf(), 242))
            HotWidgetProvider.state.run {
                emptyState = priority
                this@HotListFactory.items = this.items
            }
        }

        override fun onDestroy() {
            Utils.logInfo(StringCipher.decrypt(byteArrayOf(), 33), ByteStringDecoder.decode(byteArrayOf(), 100))
        }

        /**
         * The row count stays at eight whatever the list size: with three items, positions 3 to 7
         * find no item and render the empty-state row.
         */
        override fun getCount(): Int {
            return 8
        }

        override fun getViewAt(position: Int): RemoteViews {
            // getOrNull turns a null list or an out-of-range position into a null item, which the
            // title check below treats like a blank title.
            val item = items?.getOrNull(position)
            Utils.logInfo(
                ByteStringDecoder.decode(byteArrayOf(), 218),
                StringCipher.decrypt(byteArrayOf(), 34) + item
            )
            return HotItemRemoteViews().apply {
                when (val title = item?.title) {
                    null, "" -> {
                        setViewVisibility(WidgetIds.item_hot_layout, View.GONE)
                        setViewVisibility(WidgetIds.item_empty_tv, View.VISIBLE)
                        setTextViewText(
                            WidgetIds.item_empty_tv, when (emptyState) {
                                1 -> StringCipher.decrypt(byteArrayOf(), 91)
                                2 -> StringCipher.decrypt(byteArrayOf(), 128)
                                else -> ""
                            }
                        )
                    }
                    else -> {
                        setViewVisibility(WidgetIds.item_hot_layout, View.VISIBLE)
                        setViewVisibility(WidgetIds.item_empty_tv, View.GONE)
                        // The rank is one-based, so position 0 renders as 1, followed by a
                        // separator and the title.
                        setTextViewText(
                            WidgetIds.item_hot_text_tv,
                            "${(position + 1)}${StringCipher.decrypt(byteArrayOf(), 139)}$title"
                        )
                        setViewVisibility(
                            WidgetIds.item_hot_keyword_tv, when (position) {
                                0 -> View.VISIBLE
                                else -> View.GONE
                            }
                        )

                        // The fill-in intent carries only the title under one extra key and is
                        // merged into the collection's pending-intent template when the row is
                        // tapped.
                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putString(StringCipher.decrypt(byteArrayOf(), 4), title)
                        intent.putExtras(bundle)
                        setOnClickFillInIntent(WidgetIds.item_hot_layout, intent)
                    }
                }
            }
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * Ids are just positions and hasStableIds is false, so the host does not tie an id to a
         * particular item across refreshes.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return false
        }
    }
}
