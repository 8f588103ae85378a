package com.vellafen.gallery.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list that keeps one item selected, the one that a scroll settles on in the middle (missing from the
 * first commit; written from the gallery viewer's listeners). [currentItem] and [selectedPosition] are that item;
 * each new selection goes to the listeners.
 */
class GalleryLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    interface OnItemSelectedListener {
        fun onItemSelected(recyclerView: RecyclerView, item: View, position: Int)
    }

    /** A second selection listener, the one that LayoutItemListener is. */
    interface SelectionListener {
        fun onItemSelected(view: RecyclerView?, child: View?, position: Int)
    }

    var selectedPosition = 0
        private set
    val currentItem: Int get() = selectedPosition

    private var recyclerView: RecyclerView? = null
    private var onItemSelectedListener: OnItemSelectedListener? = null
    var itemListener: SelectionListener? = null
    /** The owner's own reaction to a new selection. */
    var onSelected: ((Int) -> Unit)? = null

    /** Lays [recyclerView] out by this manager; [paged] snaps a page at a time, else the nearest item. */
    fun attach(recyclerView: RecyclerView, paged: Boolean) {
        this.recyclerView = recyclerView
        recyclerView.layoutManager = this
        (if (paged) PagerSnapHelper() else LinearSnapHelper()).attachToRecyclerView(recyclerView)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        onItemSelectedListener = listener
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val middle = width / 2
        val child = (0 until childCount).mapNotNull { getChildAt(it) }
            .minByOrNull { Math.abs((getDecoratedLeft(it) + getDecoratedRight(it)) / 2 - middle) } ?: return
        select(getPosition(child))
    }

    /** Makes [position] the selected item and tells the listeners once it changed. */
    fun select(position: Int) {
        if (position == selectedPosition || position < 0) return
        selectedPosition = position
        val list = recyclerView ?: return
        val child = findViewByPosition(position) ?: list
        onItemSelectedListener?.onItemSelected(list, child, position)
        itemListener?.onItemSelected(list, child, position)
        onSelected?.invoke(position)
    }
}
