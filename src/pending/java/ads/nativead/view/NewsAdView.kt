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

    override val iconView: ImageView
        get() = binding.adIcon

    override val titleView: TextView
        get() = binding.adTitle

    override val subtitleView: TextView
        get() = binding.adSubtitle

    override val actionView: View
        get() = binding.adAction

    override val containerView: ViewGroup
        get() = binding.adContainer

    override fun inflateContent(context: Context, group: ViewGroup, adInfo: NativeAdInfo): View {
        val inflater = LayoutInflater.from(context)
        val newBinding = NewsAdBinding.inflate(inflater, group, false)
        binding = newBinding
        return newBinding.root
    }
}
