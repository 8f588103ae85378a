package app.core.kit.base.runtime.adapter

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The wallpaper lists' adapter (missing from the first commit; the grid submits its lists to [differ], the detail
 * pager sets [items] and calls [refresh]): MultiType's adapter over the list that [differ] keeps.
 */
class WallpaperAdapter : MultiTypeAdapter() {
    val differ: AsyncListDiffer<Any>? = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    })

    override var items: List<Any>
        get() = differ?.currentList ?: emptyList()
        set(value) {
            differ?.submitList(value)
        }

    fun refresh() = notifyDataSetChanged()
}
