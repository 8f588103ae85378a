/*
 * Turns StateHolder items into rows of a RecyclerView. onCreateViewHolder inflates the junk detail
 * child layout and wraps it in a JunkDetailHolder. That holder's bindData fills the icon, the
 * title, an optional subtitle and a formatted size from the item's options. Taps on the row's icon
 * button go through a throttled listener and are passed on to the adapter's clickListener together
 * with the row position and item.
 */
package app.landing.guide.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.app.lib.util.format.SizeFormatter
import app.permission.throttledClickListener
import cn.dsiandroidro.tedctsvoltage.R.layout as GuideResLayouts
import app.landing.guide.databinding.JunkDetailItemViews
import app.model.pair.StateHolder
import app.ui.binding.base.BaseBindingAdapter

class JunkDetailAdapter2 : BaseBindingAdapter<StateHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = inflater.inflate(GuideResLayouts.cleanup_item_junk_detail_child, group, false)
        return JunkDetailHolder(view)
    }

    inner class JunkDetailHolder(view: View) : BindingViewHolder<Any, JunkDetailItemViews>(view),
        View.OnClickListener {

        val binding get() = mBinding

        /**
         * The listener is attached once when the holder is built, not in bindData, so each
         * recycled holder keeps a single listener.
         */
        init {
            (binding as JunkDetailItemViews).iconButton.throttledClickListener(this)
        }

        override fun bindData(item: Any) {
            val mm = item as StateHolder
            (binding as JunkDetailItemViews).bind(mm)
            (binding as JunkDetailItemViews).icon.setImageDrawable(mm.options.icon)
            (binding as JunkDetailItemViews).title.text = mm.options.title
            // A null details value and an empty string both lead to the subtitle being hidden.
            val s = mm.options.details?.value ?: ""
            // Both branches set visibility because a recycled row may still carry the state left
            // by its previous item.
            if (s.isNotEmpty()) {
                (binding as JunkDetailItemViews).subtitle.apply {
                    visibility = View.VISIBLE
                    text = s
                }
            } else {
                (binding as JunkDetailItemViews).subtitle.visibility = View.GONE
            }
            (binding as JunkDetailItemViews).detail.text = SizeFormatter.formatValue(mm.options.updatedAt) + SizeFormatter.formatUnit(mm.options.updatedAt)
        }

        override fun onClick(v: View) {
            // With no listener set, the tap is dropped.
            val listener = clickListener ?: return
            // The position is read when the tap happens, so it matches the row's current place in
            // the layout rather than its place at bind time.
            val pos = layoutPosition
            val item = adapter.items[pos]
            listener.onItemClick(v, pos, item as StateHolder)
        }
    }
}
