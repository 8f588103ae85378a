/*
 * Inflates a native ad layout with a second button and exposes its icon, title, subtitle,
 * description, action and container views through BaseBannerRenderer overrides. Taps on the second
 * button go to an optional listener, not to the renderer.
 */
package ads.ui.templates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ad.nativead.model.NativeAdInfo
import app.ui.banner.render.BaseBannerRenderer

import com.vendor.app.databinding.TwoButtonImageBinding

class TwoButtonImageTemplate : BaseBannerRenderer() {
    lateinit var binding: TwoButtonImageBinding
    // Receives clicks on the template's second button.
    var clickListener: View.OnClickListener? = null
    override fun inflateContent(context: Context, parent: ViewGroup, info: NativeAdInfo): View {
        binding = TwoButtonImageBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        // The lambda reads clickListener at the moment of the tap, so a listener set or replaced
        // after inflation still receives clicks, and taps do nothing while it is null.
        binding.secondButton.setOnClickListener { clickListener?.onClick(it) }
        return binding.root
    }

    override fun getIconView(): ImageView = binding.icon

    override fun getTitleView(): TextView = binding.title

    override fun getSubtitleView(): TextView = binding.subtitle

    override fun getDescriptionView(): TextView = binding.description

    override fun getActionView(): View = binding.action

    override fun getContainerView(): ViewGroup = binding.container
}
