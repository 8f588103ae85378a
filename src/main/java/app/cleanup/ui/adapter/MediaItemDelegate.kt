/*
 * Renders one media row with a thumbnail, an optional badge, a selection box and a formatted
 * label. Selection state is read from the shared SelectionStore singleton at bind time. After
 * that, the box listener keeps a local flag so the drawable changes at once without a rebind. A
 * row tap reports the item at the holder's current position through onItemClick, while a box tap
 * toggles the item in the store.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.base.BaseBindingAdapter
import androidx.databinding.DataBindingUtil
import app.media.res.CleanupDrawables
import cn.dsiandroidro.tedctsvoltage.R
import app.cleanup.core.databinding.CleanupBoxHolder
import app.db.functional.MediaItem2 as MediaItem
import app.selection.store.SelectionStore
import base.app.lib.util.format.SizeFormatter as FormatUtils
import com.bumptech.glide.Glide as ImageLoader

class MediaItemDelegate(
    var onItemClick: ((MediaItem) -> Unit)?
) : BaseBindingAdapter<MediaItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val layout= R.layout.cleanup_item_media_child
        val itemView = DataBindingUtil.inflate<CleanupBoxHolder>(inflater, layout, parent, false).root
        return MediaViewHolder(itemView)
    }

    inner class MediaViewHolder(itemView: View) : BindingViewHolder<MediaItem, CleanupBoxHolder>(itemView) {
        val binding get() = mBinding

        init {
            // Set once per holder in init rather than in bindData, so the item is looked up by
            // layoutPosition at click time; a null callback makes the tap do nothing.
            itemView.setOnClickListener { onItemClick?.invoke(adapterItems[layoutPosition] as MediaItem) }
        }

        override fun bindData(mediaItem: MediaItem) {
            // Local flag captured by the box listener below; it starts from the store's membership
            // at bind time and flips on each box tap.
            var isSelect = false
            // Only an index of exactly 3 shows the badge; every other value sets it to GONE, so
            // recycled rows do not keep it.
            if (mediaItem.index == 3) {
                (binding as CleanupBoxHolder).badge.visibility = View.VISIBLE
            } else {
                (binding as CleanupBoxHolder).badge.visibility = View.GONE
            }

            // Requests a bitmap of the category's artist value for the thumbnail view, showing a
            // preview at 30% of full size first; a null category passes null to load.
            ImageLoader.with((binding as CleanupBoxHolder).thumbnail).asBitmap()
                .thumbnail(0.3f)
                .load(mediaItem.category?.artist)
                .into((binding as CleanupBoxHolder).thumbnail)

            if (SelectionStore.instance.selectedItems.contains(mediaItem)) {
                isSelect = true
                (binding as CleanupBoxHolder).checkBox.setBackgroundResource(CleanupDrawables.cleanup_box_recovery_selet)
            } else {
                (binding as CleanupBoxHolder).checkBox.setBackgroundResource(CleanupDrawables.cleanup_box_recovery_nor)
            }

            (binding as CleanupBoxHolder).checkBox.setOnClickListener {
                // Each tap flips the flag, sets the matching drawable at once and toggles the item
                // in the store. Both branches toggle, so the store changes on every tap whichever
                // way the flag goes.
                isSelect = !isSelect
                if (isSelect) {
                    it.setBackgroundResource(CleanupDrawables.cleanup_box_recovery_selet)
                    SelectionStore.instance.toggleSelection(mediaItem)
                } else {
                    it.setBackgroundResource(CleanupDrawables.cleanup_box_recovery_nor)
                    SelectionStore.instance.toggleSelection(mediaItem)
                }
            }

            // Same label format as the document row: value and unit from SizeFormatter applied to
            // timestamp, joined with no separator.
            val time:Long=mediaItem.timestamp
            (binding as CleanupBoxHolder).infoText.apply {
                text = StringBuilder()
                    .append(FormatUtils.formatValue(time))
                    .append(FormatUtils.formatUnit(time))
                    .toString()
            }

        }
    }
}
