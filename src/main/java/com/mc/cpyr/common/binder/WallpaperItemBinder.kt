package com.mc.cpyr.common.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.camera.listener.DetailViewHolder2
import app.ads.camera.listener.ItemClickListener
import app.contact.parcel.ContactInfo
import com.drakeet.multitype.ItemViewBinder
import com.mc.cpyr.module_wallpaper.R

/**
 * A page of the wallpaper detail pager (missing from the first commit; ItemClickListener calls it as
 * WallpaperDetailAdapter): a full-screen container with the image and the video's frame; the fragment fills them for
 * the page in view (WallpaperDetailFragment.updateItemAt). A tap hands the position to [itemClickListener].
 */
class WallpaperItemBinder(val itemClickListener: OnItemClickListener) : ItemViewBinder<ContactInfo, DetailViewHolder2>() {

    interface OnItemClickListener {
        fun onItemClick(view: android.view.View, position: Int)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DetailViewHolder2 =
        DetailViewHolder2(inflater.inflate(R.layout.wallpaper_item_detail, parent, false))

    override fun onBindViewHolder(holder: DetailViewHolder2, item: ContactInfo) {
        holder.container.setOnClickListener(ItemClickListener(this, holder))
    }

    /** The holder's place in the list (-1 once it is gone). */
    fun getPosition(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition
}
