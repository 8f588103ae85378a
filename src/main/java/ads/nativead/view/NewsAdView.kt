/*
 * Inflates the news-style native ad layout and gives the base renderer its icon, title, subtitle,
 * action and container views. It has no image view or animation. The getters rely on
 * inflateContent having set binding first.
 */
package ads.nativead.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.nativead.render.databinding.NewsAdBinding
import app.ui.banner.render.BaseBannerRenderer
import app.ad.nativead.model.NativeAdInfo

class NewsAdView : BaseBannerRenderer() {
    lateinit var binding: NewsAdBinding

    override fun getIconView(): ImageView = binding.adIcon

    override fun getTitleView(): TextView = binding.adTitle

    override fun getSubtitleView(): TextView = binding.adSubtitle

    override fun getActionView(): View = binding.adAction

    override fun getContainerView(): ViewGroup = binding.adContainer

    override fun inflateContent(context: Context, group: ViewGroup, adInfo: NativeAdInfo): View {
        val inflater = LayoutInflater.from(context)
        // Passing false keeps the view detached, so the caller attaches the returned root.
        val newBinding = NewsAdBinding.inflate(inflater, group, false)
        binding = newBinding
        return newBinding.root
    }
}
