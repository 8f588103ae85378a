/*
 * Binds a mixed list where view type 1 shows an image that Glide loads from the item's tag, and
 * any other type hosts a banner ad. The banner object is stored on the item in its source field.
 * Later binds of that item hand the stored banner the new container instead of loading it again.
 */
package app.folder.adapter

import android.view.ViewGroup
import android.widget.ImageView

import ads.banner.loader.BannerAdLoader as BannerAdsManager
import app.ad.container.group.ViewGroupContainer
import app.folder.R
import app.network.request2.RequestOptions as BaseAiPromptMode

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.Glide

import adkit.render.defaults.AdEmptyExtras
import androidx.lifecycle.LifecycleOwner

class ChangeBgAdapter(
    data: MutableList<BaseAiPromptMode>,
    val glide: LifecycleOwner
) : com.chad.library.adapter.base.BaseMultiItemQuickAdapter<BaseAiPromptMode, BaseViewHolder>(data) {
    /**
     * Maps view type 1 to the photo layout and type 2 to the banner layout; convert treats every
     * type other than 1 as a banner.
     */
    init {
        addItemType(1, R.layout.change_bg_item_photo)
        addItemType(2, R.layout.change_bg_item_banner)
    }

    override fun convert(holder: BaseViewHolder, item: BaseAiPromptMode) {
        when(holder.itemViewType) {
            1 -> {
                val imageView: ImageView =
                    holder.getView(R.id.item_gallery_image)
                // Glide.with(imageView) ties the request to this view, so binding a recycled
                // holder replaces the load it had pending with the new item's image.
                Glide.with(imageView)
                    .load(item.tag)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(imageView)
            }
            else -> {
                val container = ViewGroupContainer(holder.getView<ViewGroup>(R.id.container_layout))
                // Reuse the banner already loaded for this item, otherwise load a new one
                val bannerAd = item.source
                if (bannerAd == null) {
                    // The returned banner is stored on the item, so the next bind of the same item
                    // takes the else branch; the empty trailing lambda does nothing with the load
                    // callback.
                    item.source = BannerAdsManager.getInstance().load(
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 57),
                        container,
                        glide,
                        AdEmptyExtras()
                    ) { }
                } else {
                    // Passes the stored banner the container of the holder bound now, which may
                    // not be the one the ad was first loaded into.
                    bannerAd.onMenuCreated(container, AdEmptyExtras())
                }
            }
        }
    }
}
