/*
 * Routes animation events for a LiveDataObserver owner. Value events drive the owner's callback
 * and apply SharedElementAnimator's transform to the owner's view. Start events notify the
 * callback, and end events remove the view from its container before notifying.
 */
package app.lottery.animation

import androidx.lifecycle.Observer
import codec.text.TextDecoder
import app.core.log.Log2
import app.animation.animator.AnimationEvent

class UpdateObserver<T>(
    val owner: LiveDataObserver
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // A value that is not an AnimationEvent throws ClassCastException here, outside the try
        // block.
        val event = t as AnimationEvent
        if (event.hasValue) {
            // 更新进度 ---------------------------------------------------------
            val value = event.value
            if (value != null) {
                // Failures while converting or applying progress are logged and swallowed, so
                // later events are still handled.
                try {
                    val progress = value.toFloat()
                    owner.callback?.update(progress)
                    SharedElementAnimator.applyTransform(
                        view = owner.view,
                        start = owner.start,
                        end = owner.end,
                        fraction = progress
                    )
                } catch (e: Exception) {
                    Log2.Logger.tag(TextDecoder.decode(byteArrayOf(), 238))
                        .log(TextDecoder.decode(byteArrayOf(), 9) + e.message)
                }
            }
        } else if (event.isStart) {
            // 动画开始
            owner.callback?.onAnimationStart(event.animator!!)
        } else if (event.isEnd) {
            // 动画结束
            owner.container.removeView(owner.view)
            owner.callback?.onAnimationEnd(event.animator!!)
        }
    }
}
