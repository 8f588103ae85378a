/*
 * Renders a native ad with the CameraAdStyle layout, following the same pattern: inflateContent
 * must run first to create the binding, and the getters then hand out the views inside it.
 */
package ads.camera.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.nativead.model.NativeAdInfo
import app.ui.banner.render.BaseBannerRenderer
import app.ads.camera.core.databinding.CameraAdStyleBinding

/**
 * 广告样式持有者类
 */
class CameraAdStyleHolder : BaseBannerRenderer() {

    // 绑定的内部样式变量，是一堆View的集合
    lateinit var binding: CameraAdStyleBinding

    /**
     * Calling this or any other getter before inflateContent throws, because binding is lateinit.
     */
    override fun getContainerView(): ViewGroup = binding.container

    override fun getTitleView(): TextView = binding.title

    override fun getDescriptionView(): TextView = binding.description

    override fun getSubtitleView(): TextView = binding.subtitle

    override fun getImageView(): ImageView = binding.image

    override fun getActionView(): View = binding.action

    override fun inflateContent(context: Context, parent: ViewGroup, adInfo: NativeAdInfo): View {
        // 加载广告布局，不添加到父布局
        binding = CameraAdStyleBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false,
        )
        // Passing parent with attach set to false lets the root's layout params resolve against
        // the parent's type.
        return binding.root
    }
}
