/*
 * Renders a native ad in the camera_ad_waterfall_style layout for BaseBannerRenderer, following
 * the same order of inflating first and then getting views. Only the title, description, container
 * and action views are overridden here, so the subtitle and image roles use whatever
 * BaseBannerRenderer provides.
 */
package ads.camera.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ads.camera.widget.R
import app.ads.camera.widget.databinding.CameraAdWaterfallBinding
import app.ad.nativead.model.NativeAdInfo
import app.ui.banner.render.BaseBannerRenderer

// The size arguments are accepted but not kept.
class CameraAdWaterfallHolder(width: Int, height: Int) : BaseBannerRenderer() {

    /**
     * Only inflateContent assigns this, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraAdWaterfallBinding

    override fun inflateContent(context: Context, root: ViewGroup, adInfo: NativeAdInfo): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.camera_ad_waterfall_style, root, false)
        return binding.root
    }

    override fun getTitleView(): TextView {
        return binding.title
    }

    override fun getDescriptionView(): TextView {
        return binding.desc
    }

    override fun getContainerView(): ViewGroup {
        return binding.container
    }

    override fun getActionView(): View {
        return binding.cta
    }

}
