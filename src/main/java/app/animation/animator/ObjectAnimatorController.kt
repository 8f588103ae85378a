/*
 * Drives one ObjectAnimator at a time on a view and posts its start, cancel, repeat and end events
 * to the inherited state LiveData. The listener built in init is attached to every animator that
 * animate creates. The base class's lifecycle hooks pause, resume or cancel the current animator.
 * After release, both references are null, so later pause and resume calls do nothing.
 */
package app.animation.animator

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.util.ByteStrings
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class ObjectAnimatorController(
  owner: LifecycleOwner,
  block: (MutableLiveData<AnimationEvent?>) -> Unit,
) : LifecycleBoundAnimator(owner, block) {

  var listener: Animator.AnimatorListener? = null
  var animator: ObjectAnimator? = null

  init {
    listener = object : Animator.AnimatorListener {
      override fun onAnimationStart(v: Animator) {
        state.value = if (animator != null) AnimationEvent.Start(v) else null
      }

      override fun onAnimationCancel(v: Animator) {
        state.value = if (animator != null) AnimationEvent.Cancel() else null
      }

      override fun onAnimationRepeat(v: Animator) {
        state.value = if (animator != null) AnimationEvent.Repeat() else null
      }

      override fun onAnimationEnd(v: Animator) {
        // Detaching on end keeps a finished animator from reporting to this controller again.
        animator?.removeListener(this)
        state.value = if (animator != null) AnimationEvent.End(v) else null
      }
    }
  }

  override fun resume() {
    animator?.resume()
  }

  override fun pause() {
    animator?.pause()
  }

  override fun release() {
    animator?.cancel()
    listener = null
    animator = null
  }

  override fun animate(
    view: View,
    duration: Long,
    vararg values: Float,
  ) {
    // Each call replaces the stored animator reference with a new one.
    animator = ObjectAnimator.ofFloat(view, ByteStrings.decode(byteArrayOf(), 138), *values)
    animator?.addListener(listener)
    animator?.interpolator = AccelerateDecelerateInterpolator()
    animator?.setDuration(duration)
    animator?.start()
  }
}
