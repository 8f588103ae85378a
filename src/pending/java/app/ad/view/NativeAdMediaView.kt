package app.ad.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ad.ui.cache.news.databinding.MediaTemplateBinding
import app.ad.nativead.model.NativeAdInfo

import app.ui.banner.render.BaseBannerRenderer

class NativeAdMediaView : BaseBannerRenderer() {

    lateinit var mediaBinding: MediaTemplateBinding

    override fun getIconView(): ImageView = mediaBinding.icon

    override fun getBodyView(): TextView = mediaBinding.body

    override fun getTitleView(): TextView = mediaBinding.title

    override fun createView(context: Context, parent: ViewGroup, item: NativeAdInfo): View {
        mediaBinding = MediaTemplateBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return mediaBinding.root
    }

    override fun getMediaView(): View {
        return mediaBinding.media
    }

    override fun getMediaContainer(): ViewGroup {
        return mediaBinding.mediaContainer
    }
}
