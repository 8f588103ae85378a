/*
 * Renders a native ad in the camera_ad_style2 layout for BaseBannerRenderer by inflating the root
 * view and then supplying the views for each role. inflateContent must run before any getter,
 * because it is the only place that assigns binding.
 */
package ads.camera.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ads.camera.widget.R
import app.ads.camera.widget.databinding.CameraAdStyle2Binding
import app.ad.nativead.model.NativeAdInfo
import app.ui.banner.render.BaseBannerRenderer

class CameraAdStyle2Holder: BaseBannerRenderer() {

    lateinit var binding: CameraAdStyle2Binding

    override fun inflateContent(context: Context, root: ViewGroup, adInfo: NativeAdInfo): View {
        // attachToRoot is false, so root only supplies layout params, and the caller attaches the
        // returned view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.camera_ad_style2, root, false)
        return binding.root
    }

    override fun getTitleView(): TextView {
        return binding.title
    }

    override fun getSubtitleView(): TextView {
        // The subtitle role is filled by the layout's body view.
        return binding.body
    }

    override fun getDescriptionView(): TextView {
        return binding.desc
    }

    override fun getImageView(): ImageView {
        return binding.image
    }

    override fun getContainerView(): ViewGroup {
        return binding.container
    }

    override fun getActionView(): View {
        return binding.cta
    }

}
