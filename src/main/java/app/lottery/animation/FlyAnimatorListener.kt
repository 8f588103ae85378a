/*
 * Animator listener for one flying icon: on start it forwards to the optional start callback, and
 * on end it removes the icon from its parent group, then notifies the optional end callback.
 */
package app.lottery.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class FlyAnimatorListener(
    val parentGroup: ViewGroup,
    val icon: ImageView,
    val endCallback: SharedElementAnimator.TransitionListener?,
    val animator: ValueAnimator,
    val startCallback: SharedElementAnimator.TransitionListener?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        startCallback?.onAnimationStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        parentGroup.removeView(icon)
        // Passes the stored animator rather than the event's argument.
        endCallback?.onAnimationEnd(animator)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
