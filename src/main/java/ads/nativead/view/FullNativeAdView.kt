/*
 * Renders a native ad in a full layout that has icon, title, subtitle, action, container and
 * main-image slots, plus a looping animation. The base renderer calls inflateContent, which stores
 * the binding. Every view getter reads that binding, so calling a getter before inflation throws
 * UninitializedPropertyAccessException.
 */
package ads.nativead.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import support.text.StringDecoder
import ads.nativead.render.databinding.FullNativeAdBinding
import app.ui.banner.render.BaseBannerRenderer
import app.ad.nativead.model.NativeAdInfo
import codec.text.TextDecoder

class FullNativeAdView : BaseBannerRenderer() {
    /**
     * Replaced on every inflateContent call, so the getters always return views from the most
     * recent inflation.
     */
    lateinit var binding: FullNativeAdBinding

    override fun getIconView(): ImageView = binding.adIcon

    override fun getTitleView(): TextView = binding.adTitle

    override fun getSubtitleView(): TextView = binding.adSubtitle

    override fun getActionView(): View = binding.adAction

    override fun getContainerView(): ViewGroup = binding.adContainer

    override fun getImageView(): ImageView = binding.adImage

    override fun inflateContent(context: Context, group: ViewGroup, adInfo: NativeAdInfo): View {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so group only supplies layout params and the caller attaches the
        // returned root.
        val newBinding = FullNativeAdBinding.inflate(inflater, group, false)
        binding = newBinding
        // Start the bundled Lottie animation, repeating indefinitely
        newBinding.adAnimation.run {
            // The image folder is set before the animation is loaded, so any images the animation
            // references are looked up there.
            setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 217))
            setAnimation(TextDecoder.decode(byteArrayOf(), 39))
            loop(true)
            playAnimation()
        }
        return binding.root
    }
}
