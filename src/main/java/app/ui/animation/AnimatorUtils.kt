/*
 * Builds a JitterAnimator bound to the given lifecycle and view, sets it to loop with no start
 * delay, then prepares and starts it through its controller before returning it.
 */
package app.ui.animation

import android.view.View
import androidx.lifecycle.Lifecycle
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.baselib.view.anim.JitterAnimator

fun createJitterAnimator(target: View, lifecycle: Lifecycle): BaseAnimator =
    JitterAnimator(lifecycle, target).apply {
        infinite.set(true)
        animator.startDelay = 0L
        controller.prepare(this)
        controller.start(this)
    }
