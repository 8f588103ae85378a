/*
 * Binds each FaceResult to a grid card. The texts are filled in and the image view is sized to the
 * item's width and height. Glide then loads the image at that size, and a loading label stays
 * shown until ImageLoadListener hides it.
 */
package app.ui.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.contact.parcel.FaceResult
import face.storage.R.layout as LayoutIds
import face.storage.R

class ImageAdapter(list: MutableList<FaceResult>) : BaseQuickAdapter<FaceResult, BaseViewHolder>(
    LayoutIds.change_bg_item_show_image,
    list
) {

    init {
        // Lets taps on the card reach the adapter's child-click listener.
        addChildClickViewIds(R.id.item_card_view)
    }

    override fun convert(holder: BaseViewHolder, item: FaceResult) {

        holder.setText(R.id.item_tv_image_text, item.imageText)
        holder.setText(R.id.item_tv_user_count, item.userCount)
        holder.setText(R.id.item_tv_zan, item.zan)
        // Reset on every bind, since a recycled holder may still have it hidden.
        holder.setVisible(R.id.item_tv_loading, true)

        val view = holder.getView<ImageView>(R.id.item_image)

        val params = view.layoutParams
        params.width = item.width
        params.height = item.height
        view.layoutParams = params

        Glide.with(view)
            .load(item.imageUrl)
            .override(item.width, item.height)
            .centerCrop()
            .listener(ImageLoadListener(holder))
            .into(view)

    }
}
