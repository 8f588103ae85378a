/*
 * MultiType item binder whose view holders wrap a data binding of the item view; binding a row
 * calls the holder's bindData and then flushes pending bindings at once.
 */
package app.ui.base.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BaseBindingAdapter<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {


    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding: DB = DataBindingUtil.bind<DB>(view)!!

        abstract fun bindData(t: T)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, t: T) {
        (holder as BindingViewHolder<T, *>).bindData(t)
        // Applies what bindData set right away, so the row shows it before being drawn.
        holder.binding.executePendingBindings()
    }

}
