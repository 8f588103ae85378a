package com.cleaner.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** Item binder base of the menus: a MultiType binder that hands an item's click to [onItemClickListener]. */
abstract class BaseItemDelegate<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {
    var onItemClickListener: OnItemClickListener<T>? = null

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }
}
