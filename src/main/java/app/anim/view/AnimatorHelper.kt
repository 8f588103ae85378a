package app.anim.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * The charge-lock page's title animation (no code in the tree; written from its caller): the view fades out and back
 * in, again and again, each round taking [duration]; [animator] is the running animation, for the caller to cancel.
 */
class AnimatorHelper {
    var duration = 1000L
    var animator: ValueAnimator? = null

    fun start(view: View) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f, 1f).apply {
            duration = this@AnimatorHelper.duration
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
