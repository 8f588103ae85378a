package com.vellafen.admodule

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** The ad module's layout -> binding mapper (the data-binding compiler that makes it doesn't run here). */
class DataBinderMapperImpl : DataBinderMapper() {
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
            R.layout.camera_ad_style -> app.ads.camera.core.databinding.CameraAdStyleBinding(bindingComponent, view)
            R.layout.camera_ad_style2 -> app.ads.camera.widget.databinding.CameraAdStyle2Binding(bindingComponent, view)
            R.layout.camera_ad_style3 -> app.ads.camera.core.databinding.CameraAdStyle3Binding(bindingComponent, view)
            R.layout.camera_ad_waterfall_style -> app.ads.camera.widget.databinding.CameraAdWaterfallBinding(bindingComponent, view)
            R.layout.camera_home_ad_dialog -> app.feature.main.ui.databinding.CameraHomeAdDialogBinding(bindingComponent, view)
            R.layout.change_bg_dialog_image_error -> app.ads.databinding.ImageErrorBinding(bindingComponent, view)
            R.layout.change_bg_dialog_tips -> face.storage.databinding.ChangeBgTipsDialogBinding(bindingComponent, view)
            R.layout.change_bg_handle_image_ani_dialog -> app.ads.databinding.ChangeBgAniBinding(bindingComponent, view)
            R.layout.magic_dialog_tips -> app.ads.databinding.MagicTipsBinding(bindingComponent, view)
            R.layout.open_dialog_ad -> app.ad.ui.databinding.AdDialogBinding(bindingComponent, view)
            R.layout.unlock_red_pack_plus -> app.biz.core.unlock.res.databinding.UnlockRedPackPlusBinding(bindingComponent, view)
            R.layout.wallpaper_ad_setting_success_dialog -> app.feature.main.ui.databinding.WallpaperAdSuccessDialogBinding(bindingComponent, view)
            R.layout.wallpaper_setting_with_btn_dialog -> face.storage.databinding.WallpaperSettingWithBtnDialogBinding(bindingComponent, view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0
}
