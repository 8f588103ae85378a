/*
 * A RecyclerView holder that fetches its data binding from the item view once, lets subclasses
 * fill it, then flushes pending bindings immediately.
 */
package app.ui.binding.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import shared.binding.TrackingManager

abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) : DataViewHolder<T>(view) {
    val mBinding: DB = TrackingManager.findBinding(view)!! as DB

    abstract fun bindingData(data: T)

    override fun bindData(data: T) {
        bindingData(data)
        mBinding.executePendingBindings()
    }
}
