/*
 * Supplies a LayoutProvider view that shows one drawable resource. Each createView call builds a
 * new FrameLayout holding a new ImageView, so the returned views share nothing.
 */
package app.ui.guide.item

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import app.ui.overlay.state.LayoutProvider

class ImageViewFactory(private val imageResId: Int) : LayoutProvider {
    override val width: Int = 48
    override val height: Int = 4
    override val spacing: Int = -20
    override val maxCount: Int = 0
    override fun createView(inflater: LayoutInflater): View {
        // The inflater is used only for its context, and no XML layout is inflated.
        val frameLayout = FrameLayout(inflater.context)

        // 2. 创建一个新的ImageView
        val imageView = ImageView(inflater.context)

        // 3. 设置ImageView的图片资源
        imageView.setImageResource(imageResId)

        // 4. 将ImageView添加到FrameLayout中
        frameLayout.addView(imageView)

        // 5. 返回包含ImageView的FrameLayout
        return frameLayout
    }
}
