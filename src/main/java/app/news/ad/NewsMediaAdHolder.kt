/*
 * Renders a native ad into the simple media news template. inflateContent inflates the binding and
 * keeps it, and the base renderer then reads the icon, title, action and container views from it.
 * Each getter returns null until inflateContent has run.
 */
package app.news.ad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.client.feature.news.databinding.NewsAdTmplMediaSimpleBinding as NewsAdTmplMediaVideoBinding
import app.ad.nativead.model.NativeAdInfo as AppComponent
import app.ui.banner.render.BaseBannerRenderer

class NewsMediaAdHolder: BaseBannerRenderer() {
    override fun getIconView(): ImageView? =
        binding?.icon

    override fun getTitleView(): TextView? =
        binding?.title

    /**
     * Set only by inflateContent and replaced on each call, so the getters always read the most
     * recently inflated layout.
     */
    var binding: NewsAdTmplMediaVideoBinding? = null

    override fun inflateContent(context: Context, group: ViewGroup, component: AppComponent): View {
        binding = NewsAdTmplMediaVideoBinding.inflate(LayoutInflater.from(context), group, false)
        return binding!!.root
    }

    override fun getActionView(): View? =
        binding?.actionView
    override fun getContainerView(): ViewGroup? =
        binding?.container
}
