/*
 * Binds each PhotoItem to one photo_list_item_photo row by loading the item's url into that row's
 * image_src view.
 */
package app.photo.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide as ImageLoader
import app.photo.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PhotoAdapter : BaseQuickAdapter<PhotoItem, BaseViewHolder>(
    R.layout.photo_list_item_photo
) {
    override fun convert(holder: BaseViewHolder, item: PhotoItem) {
        // Glide is scoped to the ImageView itself, and thumbnail(0.33f) shows a one-third-size
        // version of the same image while the full one loads.
        ImageLoader.with(holder.itemView.findViewById<ImageView>(R.id.image_src))
            .load(item.url)
            .thumbnail(0.33f)
            .into(holder.itemView.findViewById<ImageView>(R.id.image_src))
    }
}
