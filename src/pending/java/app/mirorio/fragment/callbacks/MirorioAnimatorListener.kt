/*
 * Hides the fragment's hint image when a transition starts and, if isCheckedOn is set, clicks the
 * start button in code; update and end events do nothing.
 */
package app.mirorio.fragment.callbacks

import android.animation.Animator
import android.view.View
import app.lottery.animation.TransitionListener
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class MirorioAnimatorListener(
    private val fragment: MirorioFragment,
) : TransitionListener {
    override fun update(value: Float) {}
    override fun onAnimationStart(animation: Animator) {
        this.fragment.requireBinding().content.hintImage.visibility = View.INVISIBLE

        if (this.fragment.isCheckedOn) {
            this.fragment.requireBinding().content.startButton.performClick()
        }
    }
    override fun onAnimationEnd(animation: Animator) {}
}
