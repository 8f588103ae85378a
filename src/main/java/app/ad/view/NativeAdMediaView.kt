/*
 * Renderer for native ads that inflates a media template through view binding and gives the base
 * renderer its icon, title, body, media and container views.
 */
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

    /**
     * Only inflateContent sets this, and every getter reads it, so calling any getter first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaBinding: MediaTemplateBinding

    override fun getIconView(): ImageView = mediaBinding.icon

    override fun getSubtitleView(): TextView = mediaBinding.body

    override fun getTitleView(): TextView = mediaBinding.title

    override fun inflateContent(context: Context, parent: ViewGroup, item: NativeAdInfo): View {
        // The parent supplies layout params, and passing false leaves attaching the root to the
        // caller.
        mediaBinding = MediaTemplateBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return mediaBinding.root
    }

    override fun getImageView(): ImageView {
        return mediaBinding.media
    }

    override fun getContainerView(): ViewGroup {
        return mediaBinding.mediaContainer
    }
}
