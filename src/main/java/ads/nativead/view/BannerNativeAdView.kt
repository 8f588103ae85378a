/*
 * Inflates a banner native ad layout with data binding and hands its views to the base renderer
 * through the overridden getters. Each getter reads the binding that only inflateContent assigns,
 * so that call must come first. The title text color may be replaced during inflation.
 */
package ads.nativead.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import ads.nativead.R
import ads.nativead.databinding.BannerNativeAdBinding
import app.ad.nativead.model.NativeAdInfo
import app.ui.banner.render.BaseBannerRenderer

// The constructor flag is accepted but not used by this renderer.
class BannerNativeAdView(hasTitle: Boolean) : BaseBannerRenderer() {
    /**
     * Reading this before inflateContent runs throws UninitializedPropertyAccessException, and
     * every getter below reads it.
     */
    lateinit var bannerBinding: BannerNativeAdBinding

    override fun inflateContent(
        context: Context,
        parent: ViewGroup,
        nativeAdInfo: NativeAdInfo
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        // With attachToRoot set to false, parent only supplies layout params, and the root is
        // returned rather than added to it.
        bannerBinding = DataBindingUtil
            .inflate(layoutInflater, R.layout.ad_render_banner_native, parent, false, null)
        val titleColor = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 6)
        // An empty result keeps the layout's own title color. A non-empty one must be in a form
        // Color.parseColor accepts, such as #RRGGBB, or it throws IllegalArgumentException.
        if (titleColor.isNotEmpty()) bannerBinding.titleView.setTextColor(Color.parseColor(titleColor))
        return bannerBinding.root
    }

    override fun getContainerView(): ViewGroup = bannerBinding.containerView

    override fun getIconView(): ImageView = bannerBinding.iconView

    override fun getTitleView(): TextView = bannerBinding.titleView

    override fun getSubtitleView(): TextView = bannerBinding.subtitleView

    override fun getActionView(): View = bannerBinding.actionView
}
