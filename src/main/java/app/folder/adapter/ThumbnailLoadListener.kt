/*
 * A Glide listener that hides a row's loading label once its thumbnail is ready. Both callbacks
 * return false, so Glide still puts the image, or its failure handling, into the target.
 */
package app.folder.adapter

import android.graphics.drawable.Drawable
import app.ui.ad.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ThumbnailLoadListener(val holder: BaseViewHolder) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // On failure, the loading label stays visible.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        holder.setVisible(R.id.item_thumb_tv_loading, false)
        return false
    }

}
