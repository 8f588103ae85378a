/*
 * Inflates a view-binding layout for a native ad and hands its container, icon, title, description
 * and action views to BaseBannerRenderer. inflateContent must run first, because it stores the
 * binding that every getter reads through. Before that call each getter returns null, and each new
 * inflation replaces the stored binding.
 */
package app.news.ad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.nativead.model.NativeAdInfo
import app.ui.banner.render.BaseBannerRenderer
import app.news.databinding.NewsToolbarBinding as NewsAdTmplImageTextBinding

/**
 * 图文信息广告渲染器
 */
class NewsAdImageTextHolder : BaseBannerRenderer() {

    @JvmField
    var binding: NewsAdTmplImageTextBinding? = null

    override fun inflateContent(
        context: Context,
        parent: ViewGroup,
        adInfo: NativeAdInfo
    ): View {
        // attachToRoot is false, so the returned root is not yet in parent, and parent only
        // supplies layout parameters.
        val inflated = NewsAdTmplImageTextBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        binding = inflated
        return inflated.root
    }

    override fun getContainerView(): ViewGroup? {
        return binding?.container
    }

    override fun getIconView(): ImageView? {
        return binding?.imageView
    }

    override fun getTitleView(): TextView? {
        return binding?.titleView
    }

    override fun getDescriptionView(): TextView? {
        return binding?.actionButton
    }

    override fun getActionView(): View? {
        return binding?.closeButton
    }
}
