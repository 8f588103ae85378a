/*
 * Recycler adapter that shows each SyncConfig as a row with a checkbox, a label and a details line
 * built from its updatedAt value. Rows are inflated through data binding, and each holder
 * registers itself as a throttled click listener on its checkbox. Clicks go to the adapter's
 * clickListener with the row position and the matching item from the backing list; nothing happens
 * when no listener is set.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R
import app.cleanup.main.databinding.ItemViews
import app.common.base.lib.util.format.UnitFormatter
import app.model.SyncConfig
import app.permission.throttledClickListener
import app.common.format.builder.StringBuilders
import app.ui.binding.base.BaseBindingAdapter
import strings.codec.StringCodec

class JunkClassifyAdapter : BaseBindingAdapter<SyncConfig>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = androidx.databinding.DataBindingUtil.inflate<ItemViews>(inflater, R.layout.cleanup_item_junk_classify, parent, false).root
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : BindingViewHolder<SyncConfig, ItemViews>(itemView), View.OnClickListener {
        val binding get() = mBinding

        init {
            (binding as ItemViews).checkBox.throttledClickListener(this)
        }

        override fun bindData(item: SyncConfig) {
            item as SyncConfig
            // Both branches set a drawable, so a recycled row never keeps the previous item's
            // checkbox state.
            if (item.enabled) {
                (binding as ItemViews).checkBox.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                (binding as ItemViews).checkBox.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }
            (binding as ItemViews).label.text = item.label
            val details = (binding as ItemViews).details
            val builder = StringBuilders.newBuilder(byteArrayOf(), 166, details)
                .append(StringCodec.decode(byteArrayOf(), 220))
            val formatter = UnitFormatter
            // Value and unit come from separate formatter calls on the same updatedAt.
            details.text = builder.append(formatter.formatValue(item.updatedAt)).append(formatter.formatUnit(item.updatedAt)).toString()
        }

        override fun onClick(view: View) {
            val listener = this@JunkClassifyAdapter.clickListener
            if (listener != null) {
                // layoutPosition indexes adapter.items directly, so that list must match what is
                // laid out.
                val position = layoutPosition
                val item = this@JunkClassifyAdapter.adapter.items[position] as SyncConfig
                listener.onItemClick(view, position, item)
            }
        }
    }
}
