/*
 * Spawns coin ImageViews that fly from one view's position to another's inside a container.
 * startGoldFly checks the count and schedules one flight per coin with staggered delays.
 * startSingleGoldFly turns window coordinates into container-relative bounds, adds the coin view,
 * and runs an 800 ms eased ValueAnimator whose update listener is given both bounds. When each
 * animation ends, FlyAnimatorListener removes that coin from the container, and the listener
 * argument is not passed to any animator.
 */
package app.lottery.animation

import codec.text.TextDecoder
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.lottery.R
import app.util.ByteStrings

/**
 * 功能：金币飞行动画控制类。
 * 负责管理金币从起点飞到终点的移动动画。
 */
object GoldFlyAnimator {

    init {
        // 类加载时执行一次字符串解码
        ByteStrings.decode(byteArrayOf(), 249)
    }

    /**
     * 功能：执行金币飞行效果。
     *
     * @param rootView 动画容器（用于添加 ImageView）
     * @param start 起始 View
     * @param end 结束 View
     * @param count 金币数量
     * @param listener 动画回调（未被使用）
     */
    fun startGoldFly(
        rootView: ViewGroup?,
        start: View?,
        end: View,
        count: Int,
        listener: SharedElementAnimator.TransitionListener?
    ) {
        // 金币数量检查
        if (count <= 0) {
            // A zero or negative count only logs a warning and starts no animation.
            Log.w(ByteStrings.decode(byteArrayOf(), 198), ByteStrings.decode(byteArrayOf(), 153) + count)
            return
        }
        repeat(count) { index ->
            // 每个金币依次延迟 200ms
            val delayOffset = index * 200L
            startSingleGoldFly(rootView, start, end, delayOffset)
        }
    }

    private fun startSingleGoldFly(
        rootView: ViewGroup?,
        start: View?,
        end: View,
        startDelay: Long
    ) {
        // A missing container or start view skips only this coin, and the check is repeated for
        // every coin.
        if (rootView == null || start == null) {
            Log.w(
                ByteStrings.decode(byteArrayOf(), 114),
                TextDecoder.decode(byteArrayOf(), 125) + rootView +
                    TextDecoder.decode(byteArrayOf(), 108) + start +
                    ByteStrings.decode(byteArrayOf(), 138) + end
            )
            return
        }

        // 起始 startDelay 检查
        if (startDelay < 0) {
            Log.w(TextDecoder.decode(byteArrayOf(), 199), TextDecoder.decode(byteArrayOf(), 46) + startDelay)
            return
        }

        val rootLoc = IntArray(2)
        val startLoc = IntArray(2)
        val endLoc = IntArray(2)

        rootView.getLocationInWindow(rootLoc)
        start.getLocationInWindow(startLoc)
        end.getLocationInWindow(endLoc)

        // Offsets are relative to the container: a start view at window x 300 in a container at x
        // 100 gives left 200, the same coordinates later used for the coin's x and y.
        val startBounds = SharedElementAnimator.Bounds(
            startLoc[0] - rootLoc[0],
            startLoc[1] - rootLoc[1],
            start.width,
            start.height
        )

        val endBounds = SharedElementAnimator.Bounds(
            endLoc[0] - rootLoc[0],
            endLoc[1] - rootLoc[1],
            end.width,
            end.height
        )

        // 创建金币 ImageView
        val goldView = ImageView(rootView.context).apply {
            setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
            x = startBounds.left.toFloat()
            y = startBounds.top.toFloat()
        }

        val params = ViewGroup.LayoutParams(startBounds.right, startBounds.bottom)
        rootView.addView(goldView, params)

        // 金币起点到终点的飞行动画
        val flyAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 800
            repeatCount = 0
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(PositionAnimator(null, goldView, startBounds, endBounds))
            addListener(
                FlyAnimatorListener(
                    parentGroup = rootView,
                    icon = goldView,
                    endCallback = null,
                    animator = this,
                    startCallback = null,
                )
            )
            // The coin is added and placed at the start position before this delay begins.
            this.startDelay = startDelay
        }
        flyAnimator.start()
    }
}
