/*
 * Adds a Lottie animation to a root ViewGroup at a spot derived from a background view, and
 * removes it later. addOverlay builds and starts the animation from the constructor's folder, file
 * and loop settings and returns the added view, which the caller keeps for removeOverlay;
 * showGuide and removeGuide only forward.
 */
package app.guide.ui

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.strings.ByteStringDecoder
import app.ui.util.DensityUtil
import com.airbnb.lottie.LottieAnimationView

class GuideOverlay(
    private var imageFolder: String = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 249),
    private var animationFile: String = ByteStringDecoder.decode(byteArrayOf(), 118),
    private var loop: Boolean = true
) {

    fun addOverlay(

        root: ViewGroup, background: View,
        offsetX: Int,
        offsetY: Int,
        animationSize: Float
    ): View {
        // Both views' window coordinates are read so their difference gives the background's
        // offset inside root.
        val rootLocation = IntArray(2)
        val bgLocation = IntArray(2)

        root.getLocationInWindow(rootLocation)
        background.getLocationInWindow(bgLocation)

        val context = root.context
        val lottieView = LottieAnimationView(context).apply {
            setImageAssetsFolder(imageFolder)
            setFailureListener { } // the asset names are hidden: no animation loads here
            setAnimation(animationFile)

            if (loop) repeatCount = ValueAnimator.INFINITE

            playAnimation()
        }

        val animWidth = DensityUtil.dpToPx(animationSize)
        val animHeight = DensityUtil.dpToPx(animationSize)

        // 设置位置
        lottieView.x = (bgLocation[0] - rootLocation[0] + background.width / 2 + offsetX).toFloat()
        // The animation's left edge sits at the background's horizontal center, while it is
        // centered vertically; e.g. background at window y 500, root at 100, height 200,
        // animHeight 80, offsetY 10 gives 400 + (60 + 10) = 470.
        lottieView.y = (bgLocation[1] - rootLocation[1] + ((background.height - animHeight) / 2 + offsetY)).toFloat()

        val params = ViewGroup.LayoutParams(animWidth, animHeight)
        root.addView(lottieView, params)
        return lottieView
    }

    /**
     * A null view, or one whose parent is not a ViewGroup, is left as is.
     */
    fun removeOverlay(lottieView: View?) {
        lottieView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
    }

    /** The speed test's landing header's names of [addOverlay] and [removeOverlay]. */
    fun showGuide(root: ViewGroup, background: View, offsetX: Int, offsetY: Int, animationSize: Float) =
        addOverlay(root, background, offsetX, offsetY, animationSize)

    fun removeGuide(view: View?) = removeOverlay(view)
}
