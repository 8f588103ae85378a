/*
 * Base RecyclerView holder that exposes one typed bindData hook for subclasses.
 */
package app.ui.binding.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class DataViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bindData(data: T)
}
