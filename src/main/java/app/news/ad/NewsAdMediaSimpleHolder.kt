/*
 * Renders a native ad in the simple media template. The binding saved by inflateContent backs all
 * five view getters, so calling a getter before inflation yields null. Inflating again swaps in a
 * new binding, and every getter after that returns views from the latest layout.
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
import app.client.feature.news.databinding.NewsAdTmplMediaSimpleBinding

class NewsAdMediaSimpleHolder : BaseBannerRenderer() {

    @JvmField
    var binding: NewsAdTmplMediaSimpleBinding? = null

    override fun getContainerView(): ViewGroup? {
        return binding?.container
    }

    override fun inflateContent(
        context: Context,
        parent: ViewGroup,
        adInfo: NativeAdInfo
    ): View {
        // Not attached to parent here, so the returned root is placed by the caller and parent
        // only shapes its layout parameters.
        val inflated = NewsAdTmplMediaSimpleBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        binding = inflated
        return inflated.root
    }

    override fun getIconView(): ImageView? {
        return binding?.icon
    }

    override fun getTitleView(): TextView? {
        return binding?.title
    }

    override fun getDescriptionView(): TextView? {
        return binding?.description
    }

    override fun getActionView(): View? {
        return binding?.actionView
    }
}
