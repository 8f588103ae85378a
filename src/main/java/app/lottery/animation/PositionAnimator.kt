/*
 * Moves an image view in a straight line from its start bounds to its end bounds on each
 * ValueAnimator tick, and reports the fraction to the listener before moving it.
 */
package app.lottery.animation

import android.animation.ValueAnimator
import android.widget.ImageView

class PositionAnimator(
    val callback: SharedElementAnimator.TransitionListener?,
    val view: ImageView,
    val start: SharedElementAnimator.Bounds,
    val end: SharedElementAnimator.Bounds,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val fraction = animator.animatedValue as Float
        callback?.update(fraction)
        // The position is interpolated linearly: a fraction of 0.5 with left going from 100 to 300
        // gives x = 200.
        view.x = start.left + (end.left - start.left) * fraction
        view.y = start.top + (end.top - start.top) * fraction
    }
}
