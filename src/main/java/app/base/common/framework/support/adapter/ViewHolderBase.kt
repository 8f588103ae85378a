/*
 * Passes binding.root to RecyclerView.ViewHolder, so the row's item view is the binding's root.
 */
package app.base.common.framework.support.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A row holding its binding. */
abstract class ViewHolderBase<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
    abstract fun onBind(item: Any?, position: Int)
}
