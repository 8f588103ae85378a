/*
 * Shows a list of ConnectionProfile rows. Each row is inflated from its layout and filled through
 * data binding, with the time text built from the profile's timestamp. A tap on the row or on its
 * expand icon is passed to the adapter's clickListener together with the row's position and item.
 */
package app.landing.guide.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.app.lib.util.format.SizeFormatter
import cn.dsiandroidro.tedctsvoltage.R.layout as GuideResLayouts
import app.landing.databinding.CleanupItemJunkDetailParentBinding
import app.model.pair.ConnectionProfile
import app.permission.throttledClickListener
import app.ui.binding.base.BaseBindingAdapter

class JunkDetailAdapter : BaseBindingAdapter<ConnectionProfile>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val inflate = inflater.inflate(GuideResLayouts.cleanup_item_junk_detail_parent, parent, false)
        return JunkDetailViewHolder(inflate)
    }

    /**
     * Listens for clicks on both the row and its expand icon, so either tap reaches the same
     * onClick.
     */
    inner class JunkDetailViewHolder(itemView: View) : BindingViewHolder<Any, CleanupItemJunkDetailParentBinding>(itemView), View.OnClickListener {
        val binding get() = mBinding

        init {
            itemView.throttledClickListener(this)
            // The cast throws ClassCastException if the holder was given a binding of another
            // type.
            binding as CleanupItemJunkDetailParentBinding
            binding.ivExpand.throttledClickListener(this)
        }

        override fun bindData(data: Any) {
            data as ConnectionProfile

            binding as CleanupItemJunkDetailParentBinding
            binding.setProfile(data)

            // Joins the formatted value and its unit with no separator between them.
            binding.tvTime.text = SizeFormatter.formatValue(data.timestamp) + SizeFormatter.formatUnit(data.timestamp)
        }

        override fun onClick(view: View) {
            // If no clickListener is set, taps do nothing.
            clickListener?.apply {
                val pos = layoutPosition
                // Reads the item from the adapter's list at the holder's layout position, not from
                // the last bound data.
                val o = this@JunkDetailAdapter.adapter.items[pos] as ConnectionProfile
                onItemClick(view, pos, o)
            }
        }
    }
}
