/*
 * Inflates a tab view with a title and an arrow icon, and owns a SortPopWindow dropdown whose
 * dismissal goes to a TabDismissListener built with this view. setupWithTabLayout stores a Tab,
 * shows its title and pushes its items into the popup's adapter. showSortPopup then opens the
 * popup below the view and switches the arrow to the up-arrow drawable. Tab is a value holder
 * compared by title and items.
 */
package com.vellafen.module.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.core.baseAppComponent
import app.module.R
import app.model.Subscription as SortItem
import app.ui.popup.TabDismissListener
import app.support.invoke.impl.CallHelper
import support.text.StringDecoder

class TxTab(context: Context) : LinearLayout(context) {

    /**
     * Holds the Tab last passed to setupWithTabLayout, and is null before that call or after a
     * null argument.
     */
    var tab: Tab? = null
    var titleView: TextView? = null
    var arrowView: ImageView? = null
    var sortPopup: SortPopWindow? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tabs, this, true)
        titleView = view.findViewById(R.id.tab_name)
        arrowView = view.findViewById(R.id.expand_icon)
        sortPopup = SortPopWindow(context)
        sortPopup?.setOnDismissListener(TabDismissListener(this@TxTab))
    }

    /**
     * If sortPopup is null nothing is shown, but the arrow is still switched when arrowView
     * exists.
     */
    fun showSortPopup() {
        sortPopup?.let {
            val resources = baseAppComponent.context().resources
            // 18dp below the tab, rounded to the nearest pixel
            it.showAsDropDown(
                this,
                0,
                (CallHelper.displayMetrics(byteArrayOf(), 6, resources).density * 18.0f + 0.5f).toInt()
            )
        }
        arrowView?.let {
            it.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
        }
    }

    class Tab(
        var title: String,
        var items: List<SortItem>
    ) {
        /**
         * Two Tabs are equal when they are the same instance, or when titles match and the item
         * lists match element by element in order.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is Tab) {
                    if (title != other.title) return false
                    if (items != other.items) return false
                } else {
                    return false
                }
            }
            return true
        }

        /**
         * Mixes both fields with factor 31, so Tabs that are equal under equals get the same hash.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = result * 31 + items.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 152)).append(title)
                .append(StringDecoder.decode(byteArrayOf(), 214)).append(items)
            return CallHelper.build(byteArrayOf(88), 113, builder)
        }
    }

    /**
     * A null tab clears the title text, but the adapter keeps its previous items because the let
     * block is skipped.
     */
    fun setupWithTabLayout(tab: Tab?) {
        this.tab = tab
        titleView?.setText(tab?.title)
        this.tab?.items?.let {
            // Replaces the adapter's whole list and then notifies it so the popup list redraws.
            sortPopup?.adapter?.items = it
            sortPopup?.adapter?.notifyDataSetChanged()
        }
    }
}
