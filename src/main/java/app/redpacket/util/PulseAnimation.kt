/*
 * Runs an endless scale pulse on a view and cancels it when the given owner's lifecycle reaches
 * destroy.
 */
package app.redpacket.util

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Makes the view pulse (grow and shrink) until [owner] is destroyed. */
fun View.startPulseAnimation(owner: LifecycleOwner) {
    // Each cycle scales both axes from 1 to 1.1 and back to 1 over 1000 ms, so every repeat starts
    // at normal size.
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
    ).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
    }
    // The observer is added before the animator starts, and cancelling it on destroy is the only
    // thing that ends the infinite repeat.
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = animator.cancel()
    })
    animator.start()
}
