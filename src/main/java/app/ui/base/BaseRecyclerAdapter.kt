/*
 * Base item binder for multitype lists that holds optional click and long-click callbacks, both
 * null until set, each taking the view, position and item; the long-click callback returns a
 * Boolean.
 */
package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T,VH : RecyclerView.ViewHolder> : com.drakeet.multitype.ItemViewBinder<T, VH>() {
    var clickListener: OnItemClickListener<T?>? = null
    var longClickListener: OnItemLongClickListener<T?>? = null

    fun interface OnItemLongClickListener<T> {
        fun onItemLongClick(view: View, position: Int, t: T?): Boolean
    }

    fun interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, t: T?)
    }
}
