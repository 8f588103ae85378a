/*
 * Binds EventBatch entries into category rows for a RecyclerView. Each row shows a down or up
 * arrow from the active flag and a status label chosen by count. It attaches a
 * CategoryClickListener, built from the holder and the item, to the icon view. The holder exposes
 * the outer adapter, so code holding the holder can reach the onItemClick callback given to the
 * constructor.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import cn.dsiandroidro.tedctsvoltage.R
import app.media.res.CleanupDrawables
import app.cleanup.databinding.ItemCleanupMediaCategoryBinding
import app.model.EventBatch
import app.ui.binding.base.BaseBindingAdapter
import app.util.ByteStrings
import support.text.StringDecoder

internal class MediaCategoryAdapter(var onItemClick: (EventBatch) -> Unit) :
    BaseBindingAdapter<EventBatch>() {
    inner class CategoryViewHolder(itemView: View) : BindingViewHolder<EventBatch, ItemCleanupMediaCategoryBinding>(itemView) {
        val adapter get() = this@MediaCategoryAdapter
        val binding get() = mBinding
        override fun bindData(data: EventBatch) {
            val it = binding as ItemCleanupMediaCategoryBinding
            // An active batch gets the down arrow and an inactive one the up arrow.
            if (data.active) it.actionText.setBackgroundResource(CleanupDrawables.cleanup_icon_arrow_down_black)
            else it.actionText.setBackgroundResource(CleanupDrawables.cleanup_icon_arrow_up_black)
            // A new listener is built on each bind, replacing the previous one so a recycled row
            // acts on the current item.
            it.iconView.setOnClickListener(
                CategoryClickListener(
                    this,
                    data
                )
            )
            // Only counts 1 to 4 set the status text, and each one uses one of two decoders with
            // its own key. Any other count leaves whatever text the recycled row last held.
            when (data.count) {
                1 -> {
                    it.statusText.text = StringDecoder.StringA.decode(byteArrayOf(), 249)
                }
                2 -> {
                    it.statusText.text = ByteStrings.decode(byteArrayOf(), 36)
                }
                3 -> {
                    it.statusText.text = StringDecoder.StringA.decode(byteArrayOf(), 12)
                }
                4 -> {
                    it.statusText.text = ByteStrings.decode(byteArrayOf(), 73)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The row is inflated with attachToParent false, and only its root view is passed to the
        // holder.
        val itemView = DataBindingUtil.inflate<ItemCleanupMediaCategoryBinding>(
            inflater, R.layout.cleanup_item_media_catogry,
            parent,
            false
        ).root
        return CategoryViewHolder(itemView)
    }
}
