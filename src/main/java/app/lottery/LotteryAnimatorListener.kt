/*
 * Reacts to a shared-element transition on the lottery screen. When the transition starts, it
 * hides the pointer and, in auto mode, clicks the start button programmatically. Progress updates
 * and the end of the transition are ignored.
 */
package app.lottery

import android.animation.Animator
import android.view.View
import app.lottery.animation.SharedElementAnimator
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryAnimatorListener(val fragment: LotteryFragment) :
    SharedElementAnimator.TransitionListener {
    override fun update(progress: Float) {

    }

    override fun onAnimationStart(animator: Animator) {
        fragment.requireBinding().pointer.setVisibility(View.INVISIBLE)

        if (fragment.isAutoLottery()) {
            fragment.requireBinding()
                .content.startButton.performClick()
        }
    }

    override fun onAnimationEnd(animator: Animator) {
    }
}
