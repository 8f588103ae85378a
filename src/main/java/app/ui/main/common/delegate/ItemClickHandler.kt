package app.ui.main.common.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.R
import app.ads.camera.listener.CardViewHolder
import app.ads.camera.listener.ItemClickLambda
import app.contact.parcel.ContactInfo
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

/**
 * A wallpaper's cell of the category grid (missing from the first commit; WallpaperTabFragment registers it for the
 * wallpapers, ItemClickLambda calls it as DetailAdapter): the preview at its grid size, the name, the use and like
 * counts; a tap hands the position and the name to [itemClickListener].
 */
class ItemClickHandler(val itemClickListener: OnItemClickListener) : ItemViewBinder<ContactInfo, CardViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: android.view.View, position: Int, item: String?)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CardViewHolder =
        CardViewHolder(inflater.inflate(R.layout.change_bg_item_show_image, parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, item: ContactInfo) {
        holder.imageText.text = item.street
        holder.userCountText.text = item.zipCode
        holder.zanText.text = item.country
        holder.image.layoutParams = holder.image.layoutParams.apply { width = item.pages; height = item.revision }
        Glide.with(holder.image).load(item.phone).override(item.pages, item.revision).centerCrop().into(holder.image)
        holder.cardView.setOnClickListener(ItemClickLambda(this, holder, item))
    }

    /** The holder's place in the list (-1 once it is gone). */
    fun getPosition(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition
}
