package app.scenes.sdk.popup.lib.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/**
 * Binding of layout nf_fragment_scenes, the scene popup page (written by hand): its close text and image, the banner
 * ad's frame (`adView`, which the full-ad steps hide) holding its container, the mask and the child pages' container.
 */
class NfFragmentScenesBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val closeText: TextView = root.findViewById(R.id.close_text)
    @JvmField val closeImage: ImageView = root.findViewById(R.id.close_image)
    @JvmField val adView: View = root.findViewById(R.id.ad_view)
    @JvmField val adContainer: FrameLayout = root.findViewById(R.id.ad_container)
    @JvmField val maskView: View = root.findViewById(R.id.mask_view)
    @JvmField val fragmentContainer: FrameLayout = root.findViewById(R.id.fragment_container)

    init {
        setRootTag(root)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            NfFragmentScenesBinding(null, inflater.inflate(R.layout.nf_fragment_scenes, parent, false)
                .also { if (attach) parent?.addView(it) })
    }
}
