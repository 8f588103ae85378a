/*
 * Holds a Lottie asset folder, an animation file and a loop flag. attachLottieView builds a
 * LottieAnimationView from these values, starts it playing and adds it to a parent container as a
 * square sized from animDimension. The view is placed relative to an anchor view, using the
 * difference of their window coordinates plus the animX and animY offsets.
 */
package app.lottery.animation

import codec.text.TextDecoder
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.util.ByteStrings
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * 功能：封装一次 Lottie 动画所需的资源配置与循环控制。
 */
class LotteryAnimConfig(
    /** Lottie 动画需要的资源目录路径**/
    var imageAssetsFolder: String = ByteStrings.decode(byteArrayOf(), 127),
    /** Lottie 动画需要的动画名称**/
    var animationFile: String = TextDecoder.decode(byteArrayOf(), 247),
    /** 是否循环播放 **/
    var loop: Boolean = true
) {

    /**
     * 功能：在指定 View 的位置上添加 Lottie 动画视图。
     *
     * @param parent 动画挂载的父容器。
     * @param simpleTextIv 作为定位基准的 View，动画将以其坐标为基础。
     * @param animX 在基础坐标上额外偏移的水平像素。
     * @param animY 在基础坐标上额外偏移的垂直像素。
     * @param animDimension 期望的动画尺寸（dp）。
     * @return 实际创建的 [LottieAnimationView]。
     */
    fun attachLottieView(
        parent: ViewGroup,
        simpleTextIv: View,
        animX: Int = 0,
        animY: Int = 0,
        animDimension: Float = 60f
    ): View {
        // 获取View的位置信息 -------------------------------------------------------
        val parentLocation = IntArray(2)
        val simpleTextLocation = IntArray(2)
        // Both locations are in window coordinates, so their difference is the anchor's offset
        // inside parent.
        parent.getLocationInWindow(parentLocation)
        simpleTextIv.getLocationInWindow(simpleTextLocation)

        val context: Context = parent.context

        // 创建LottieAnimationView --------------------------------------------------------
        val lottieView = LottieAnimationView(context).apply {
            imageAssetsFolder = this@LotteryAnimConfig.imageAssetsFolder
            setFailureListener { } // the asset names are hidden: no animation loads here
            setAnimation(this@LotteryAnimConfig.animationFile)
            // When loop is false, repeatCount keeps the view's default.
            if (this@LotteryAnimConfig.loop) repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        // 计算size尺寸，用于计算设置width和height --------------------------------------------
        val parentWidth = DimenUtils.dpToPx(animDimension).toInt()
        val parentHeight = DimenUtils.dpToPx(animDimension).toInt()

        // 设置位置 ---------------------------------------------------------------------
        lottieView.x =
            (simpleTextLocation[0] - parentLocation[0] + simpleTextIv.width / 2 + animX).toFloat()
        // The view's left edge sits at the anchor's horizontal centre, and vertically the view is
        // centred on the anchor. For example, an anchor 40 px tall and a view 180 px tall give (40
        // - 180) / 2 = -70, so the view starts 70 px above the anchor's top before animY is added.
        lottieView.y =
            (simpleTextLocation[1] - parentLocation[1] + (simpleTextIv.height - parentHeight) / 2 + animY).toFloat()

        // 添加到布局 --------------------------------------------------------------------
        parent.addView(lottieView, ViewGroup.LayoutParams(parentWidth, parentHeight))
        return lottieView
    }
}
