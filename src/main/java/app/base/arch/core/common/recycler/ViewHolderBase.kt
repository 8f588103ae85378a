package app.base.arch.core.common.recycler

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row holding its binding, bound through [bind] (no code in the tree; written from the hot-word rows). */
abstract class ViewHolderBase(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: Any, position: Int)
}
