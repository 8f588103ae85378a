/*
 * Inflates the simple native ad layout with data binding and hands its views to the base renderer
 * through the overridden getters. It exposes a description view where the banner renderer exposes
 * a subtitle. inflateContent must run before any getter, because only that call assigns the
 * binding.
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
import ads.nativead.databinding.SimpleNativeAdBinding
import app.ad.nativead.model.NativeAdInfo
import app.ui.banner.render.BaseBannerRenderer

class SimpleNativeAdView : BaseBannerRenderer() {
    /**
     * Reading this before inflateContent throws UninitializedPropertyAccessException, so every
     * getter depends on that call having happened.
     */
    lateinit var simpleBinding: SimpleNativeAdBinding

    override fun inflateContent(
        context: Context,
        parent: ViewGroup,
        nativeAdInfo: NativeAdInfo
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        simpleBinding = DataBindingUtil
            .inflate(layoutInflater, R.layout.ad_render_simple_native, parent, false, null)
        return simpleBinding.root
    }

    override fun getContainerView(): ViewGroup = simpleBinding.containerView

    override fun getIconView(): ImageView = simpleBinding.iconView

    override fun getTitleView(): TextView = simpleBinding.titleView

    override fun getDescriptionView(): TextView = simpleBinding.descriptionView

    override fun getActionView(): View = simpleBinding.actionView
}
