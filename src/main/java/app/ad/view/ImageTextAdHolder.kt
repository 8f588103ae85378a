/*
 * Supplies the image-and-text layout to BaseBannerRenderer. inflateContent inflates the layout
 * through data binding and keeps the binding, and every view getter returns a view from that
 * binding.
 */
package app.ad.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import ad.ui.cache.LayoutIds
import app.ad.databinding.ImageTextAdBinding
import app.ad.nativead.model.NativeAdInfo
import app.ui.banner.render.BaseBannerRenderer

class ImageTextAdHolder:BaseBannerRenderer(){
    /**
     * Set only by inflateContent, so calling any getter first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ImageTextAdBinding

    override  fun getIconView(): ImageView {
        return binding.iconView
    }

    override  fun getTitleView(): TextView {
        return binding.titleView
    }

    override  fun getSubtitleView(): TextView {
        return binding.subtitleView
    }

    override  fun getDescriptionView(): TextView {
        return binding.descriptionView
    }

    override  fun getActionView(): View {
        return binding.actionView
    }

    override  fun getContainerView(): ViewGroup {
        return binding.containerView
    }

    override fun inflateContent(context: Context, parent: ViewGroup, info: NativeAdInfo): View {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so parent only supplies layout parameters and the caller must
        // attach the returned root itself.
        binding = DataBindingUtil.inflate<ImageTextAdBinding>(inflater, LayoutIds.nf__ad_tmpl_image_text, parent, false, null)
        return binding.root
    }
}
