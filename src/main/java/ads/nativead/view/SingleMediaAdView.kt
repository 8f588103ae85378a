/*
 * Inflates a single-media native ad layout and gives the base renderer only its icon, action and
 * container views. It has no title, subtitle or image overrides. binding is set in inflateContent,
 * which must run before any getter.
 */
package ads.nativead.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ads.nativead.render.databinding.SingleMediaAdBinding
import app.ui.banner.render.BaseBannerRenderer
import app.ad.nativead.model.NativeAdInfo

class SingleMediaAdView : BaseBannerRenderer() {
    lateinit var binding: SingleMediaAdBinding

    override fun getIconView(): ImageView = binding.adIcon

    override fun getActionView(): View = binding.adAction

    override fun getContainerView(): ViewGroup = binding.adContainer

    override fun inflateContent(context: Context, group: ViewGroup, adInfo: NativeAdInfo): View {
        val inflater = LayoutInflater.from(context)
        // The view is inflated without being attached to group, and the caller adds the returned
        // root.
        binding = SingleMediaAdBinding.inflate(
            inflater,
            group,
            false
        )
        return binding.root
    }
}
