/*
 * Adapts bin items to preview pages: each page inflates its binding, draws the item's file with
 * Glide and passes clicks to a settable listener.
 */
package app.gallery.main.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.recycled.RecycledItem
import app.gallery.cleanup.ResLayout
import app.gallery.cleanup.databinding.GalleryPreviewItemBinding
import app.ui.base.BaseRecyclerAdapter
import app.ui.binding.base.BaseBindingAdapter
import com.bumptech.glide.Glide

/** A page of the preview: the item's image (a video's first frame); a click hands the item to [itemClickListener]. */
class PreviewItemBinder : BaseBindingAdapter<RecycledItem>() {
    /**
     * Read on each click, so a listener set after the holders exist still gets the clicks; while
     * it is null, clicks do nothing.
     */
    var itemClickListener: BaseRecyclerAdapter.OnItemClickListener<RecycledItem>? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(DataBindingUtil.inflate<GalleryPreviewItemBinding>(inflater, ResLayout.cleanupx_item_gallery_preview, parent, false).root)

    inner class Holder(v: View) : BindingViewHolder<RecycledItem, GalleryPreviewItemBinding>(v) {
        init {
            // The item is read from the adapter's list at the click's current layoutPosition, not
            // the position it was bound at, so moved rows report their present item.
            v.setOnClickListener { itemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as RecycledItem) }
        }

        override fun bindData(data: RecycledItem) {
            // Loads by file path; a path that cannot be read leaves the image as Glide's failure
            // state.
            Glide.with(mBinding.image).load(data.filePath).into(mBinding.image)
        }
    }
}
