package com.tool.calendar.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

/** The calendar page's item grid: its item layout comes from a factory that returns an [ItemLayout]. */
class GridItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    class ItemLayout(val layoutId: Int)

    fun setItemFactory(factory: () -> Any) {
        removeAllViews()
        LayoutInflater.from(context).inflate((factory() as ItemLayout).layoutId, this, true)
    }
}
