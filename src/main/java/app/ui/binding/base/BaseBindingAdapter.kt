/*
 * Recycler adapter base whose rows are BindingViewHolder subclasses: each holder binds its view
 * when it is constructed, and onBindViewHolder hands it the row data and then applies the bindings
 * at once.
 */
package app.ui.binding.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseRecyclerAdapter

abstract class BaseBindingAdapter<T : Any> :
    BaseRecyclerAdapter<T, RecyclerView.ViewHolder>() {
    abstract class BindingViewHolder<T, DB : ViewDataBinding> constructor(view: View) :
        RecyclerView.ViewHolder(view) {
        val mBinding: DB = DataBindingUtil.bind<DB>(view)!!

        abstract fun bindData(data: T)
    }

    /**
     * Throws ClassCastException if a holder is not a BindingViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: T) {
        (holder as BindingViewHolder<T, *>).bindData(data)
        (holder as BindingViewHolder<*, *>).mBinding.executePendingBindings()
    }

}
