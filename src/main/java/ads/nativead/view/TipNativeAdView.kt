/*
 * Inflates the tip native ad layout with data binding and hands its views, including an image
 * view, to the base renderer through the overridden getters. Unlike the other two renderers, it
 * overrides no container view getter. Each getter reads the binding that inflateContent assigns,
 * so that call must come first.
 */
package ads.nativead.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import ads.nativead.R
import ads.nativead.databinding.TipNativeAdBinding
import app.ad.nativead.model.NativeAdInfo
import app.ui.banner.render.BaseBannerRenderer

class TipNativeAdView : BaseBannerRenderer() {
    lateinit var tipBinding: TipNativeAdBinding

    override fun inflateContent(
        context: Context,
        parent: ViewGroup,
        nativeAdInfo: NativeAdInfo
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        // Here parent only provides layout params, and the returned root is not attached to it.
        tipBinding = DataBindingUtil
            .inflate(layoutInflater, R.layout.ad_render_tip_native, parent, false, null)
        return tipBinding.root
    }

    override fun getIconView(): ImageView = tipBinding.iconView

    override fun getTitleView(): TextView = tipBinding.titleView

    override fun getActionView(): View = tipBinding.actionView

    override fun getImageView(): ImageView = tipBinding.imageView
}
