/*
 * Shows EmptyMineItem rows in a RecyclerView: onCreateViewHolder inflates the menu row and wraps
 * it in MineItemViewHolder, whose bindData binds the item and swaps the icon. Each holder
 * registers one throttled click handler, which forwards to the adapter's clickListener.
 */
package app.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R.drawable as MineDrawableRes
import cn.dsiandroidro.tedctsvoltage.R.layout as MineLayoutRes
import app.core.feature.mine.databinding.MineItemMenuBinding
import app.mine.model.EmptyMineItem
import app.ui.binding.base.BaseBindingAdapter
import app.permission.throttledClicks

class MineItemAdapter : BaseBindingAdapter<EmptyMineItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        val itemView = inflater.inflate(MineLayoutRes.mine_item_menu_apk, parent, false)
        return MineItemViewHolder(
            itemView,
        )
    }

    inner class MineItemViewHolder(itemView: View) : BindingViewHolder<Any, MineItemMenuBinding>(itemView) {
        init {
            itemView.throttledClicks {
                // layoutPosition is read at click time, so the row's current index picks the list
                // entry, which is then cast to EmptyMineItem.
                clickListener?.onItemClick(it, layoutPosition, this@MineItemAdapter.adapter.items[layoutPosition] as EmptyMineItem)
            }
        }

        override fun bindData(data: Any) {
            val item = data as EmptyMineItem
            val itemBinding = mBinding
            itemBinding.bind(item)

            // Only type 0 swaps in the god-of-wealth icon; other types keep the layout as it is.
            if (item.type == 0) {
                val rand = MineDrawableRes.mine_icon_god_of_wealth
                // EmptyMineItem.type is always 0, so every bind hides hiddenIcon and shows
                // godIcon.
                itemBinding.hiddenIcon.visibility = View.GONE
                itemBinding.godIcon.visibility = View.VISIBLE

                itemBinding.godIcon.setImageResource(
                    rand
                )
            }


        }


    }

}
