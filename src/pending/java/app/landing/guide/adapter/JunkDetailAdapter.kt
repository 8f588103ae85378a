package app.landing.guide.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.util.formatTimestamp
import app.landing.GuideResLayouts
import app.landing.databinding.CleanupItemJunkDetailParentBinding
import app.model.pair.ConnectionProfile
import app.permission.throttledClickListener
import app.ui.binding.base.BaseBindingAdapter

class JunkDetailAdapter : BaseBindingAdapter<ConnectionProfile>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val inflate = inflater.inflate(GuideResLayouts.cleanup_item_junk_detail_parent, parent, false)
        return JunkDetailViewHolder(inflate)
    }

    inner class JunkDetailViewHolder(itemView: View) : BindingViewHolder(itemView), View.OnClickListener {

        init {
            itemView.throttledClickListener(this)
            binding as CleanupItemJunkDetailParentBinding
            binding.ivExpand.throttledClickListener(this)
        }

        override fun bindData(data: Any) {
            data as ConnectionProfile

            binding as CleanupItemJunkDetailParentBinding
            binding.setProfile(data)

            binding.tvTime.text = data.timestamp.formatTimestamp()
        }

        override fun onClick(view: View) {
            clickListener?.apply {
                val pos = layoutPosition
                val o = this@JunkDetailAdapter.getAdapter().items[pos] as ConnectionProfile
                onItemClick(view, pos, o)
            }
        }
    }
}
