/*
 * Inflates a compact tile layout for a native ad and exposes its title, subtitle, description,
 * action and image views through BaseBannerRenderer overrides. Unlike the card template, it
 * supplies no icon or container view.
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

import com.vendor.app.databinding.MiniTileBinding

class MiniTileTemplate : BaseBannerRenderer() {
    /**
     * Only inflateContent assigns this, so every getter below throws
     * UninitializedPropertyAccessException if it is called before inflation.
     */
    lateinit var binding: MiniTileBinding
    override fun inflateContent(context: Context, parent: ViewGroup, info: NativeAdInfo): View {
        binding = MiniTileBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return binding.root
    }

    override fun getTitleView(): TextView = binding.title

    override fun getSubtitleView(): TextView = binding.subtitle

    override fun getDescriptionView(): TextView = binding.description

    override fun getActionView(): View = binding.action

    override fun getImageView(): ImageView = binding.image
}
