/*
 * Maps each known ad layout id to that layout's binding class, building the binding around the
 * already inflated view and passing the component through. Unlisted layouts, view arrays and tag
 * lookups get no binding: null, and 0 for the layout id.
 */
package com.vellafen.admodule

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** The ad module's layout -> binding mapper (the data-binding compiler that makes it doesn't run here). */
class DataBinderMapperImpl : DataBinderMapper() {
    /**
     * One branch per layout: a new ad layout needs a line here, or this mapper returns null for
     * it. Each binding class must take (component, view), since every branch passes exactly those.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.ad_render_banner_native -> ads.nativead.databinding.BannerNativeAdBinding(bindingComponent, view)
            R.layout.ad_render_full_native -> ads.nativead.render.databinding.FullNativeAdBinding(bindingComponent, view)
            R.layout.ad_render_news -> ads.nativead.render.databinding.NewsAdBinding(bindingComponent, view)
            R.layout.ad_render_simple_native -> ads.nativead.databinding.SimpleNativeAdBinding(bindingComponent, view)
            R.layout.ad_render_single_media -> ads.nativead.render.databinding.SingleMediaAdBinding(bindingComponent, view)
            R.layout.ad_render_tip_native -> ads.nativead.databinding.TipNativeAdBinding(bindingComponent, view)
            R.layout.ad_tmpl_card_button_image -> com.vendor.app.databinding.CardButtonImageBinding(bindingComponent, view)
            R.layout.ad_tmpl_media -> app.ad.ui.cache.news.databinding.MediaTemplateBinding(bindingComponent, view)
            R.layout.ad_tmpl_mini_tile -> com.vendor.app.databinding.MiniTileBinding(bindingComponent, view)
            R.layout.ad_tmpl_two_button_image -> com.vendor.app.databinding.TwoButtonImageBinding(bindingComponent, view)
            R.layout.ad_unlock -> app.ad.scene.unlock.ui.databinding.UnlockBinding(bindingComponent, view)
            R.layout.api_activity_ad -> app.sdk.api.databinding.ApiActivityAdBinding(bindingComponent, view)
            R.layout.open_dialog_ad -> app.ad.ui.databinding.AdDialogBinding(bindingComponent, view)
            R.layout.unlock_red_pack_plus -> app.biz.core.unlock.res.databinding.UnlockRedPackPlusBinding(bindingComponent, view)
            else -> null
        }

    /**
     * Returns null for every layout, so none of these layouts can be bound from an array of root
     * views, such as a layout whose root is a merge tag.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0
}
