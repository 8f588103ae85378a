package app.folder.adapter

import android.view.ViewGroup
import android.widget.ImageView

import app.ads.BannerAdsManager
import app.ads.container.adContainerOf
import app.folder.R
import app.folder.model.BaseAiPromptMode

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import o00OoOOO.oOOOoo0o.oOOoooO0.oooOOOo0.oooOOOo0.oOOO0Oo.ooooO0oO
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import o00OoOOO.oo0OOoO.oOOOoooo.oOOOoo0o.oOOoooO0.o0O0o0Oo.oooO00o0_2

import oooO00o0.oOOOoo0o.oooO00o0.ooO0Oo0o_2
import androidx.lifecycle.LifecycleOwner

class ChangeBgAdapter(
    data: MutableList<BaseAiPromptMode>,
    val glide: LifecycleOwner
) : com.chad.library.adapter.base.BaseMultiItemQuickAdapter<BaseAiPromptMode, BaseViewHolder>(data) {
    init {
        o0O00o0O(1, R.layout.change_bg_item_photo)
        o0O00o0O(2, R.layout.change_bg_item_banner)
    }

    override fun o0OooooO(holder: BaseViewHolder, item: BaseAiPromptMode) {
        when(holder.itemViewType) {
            1 -> {
                val imageView: ImageView =
                    holder.getView(R.id.item_gallery_image)
                oooO00o0_2.O00O000O(imageView)
                    .oooO000(item.path)
                    .oO0o000o(DrawableTransitionOptions.oOOOoo0o(ooooO0oO.oooOOOo0))
                    .oOOoooO0()
                    .o0OOo0OO(imageView)
            }
            else -> {
                val container = adContainerOf(holder.getView<ViewGroup>(R.id.container_layout))
                // Reuse the banner already loaded for this item, otherwise load a new one
                val bannerAd = item.bannerAd
                if (bannerAd == null) {
                    item.bannerAd = BannerAdsManager.getInstance().loadBanner(
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 57),
                        container,
                        glide,
                        ooO0Oo0o_2()
                    ) { }
                } else {
                    bannerAd.show(container, ooO0Oo0o_2())
                }
            }
        }
    }
}
