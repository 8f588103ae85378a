package app.animation.animator

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver as LifecycleEventListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Base class for animators bound to a lifecycle owner, publishing their events to [state].
 *
 *  - Resumed when the owner resumes.
 *  - Paused when the owner pauses.
 *  - Released when the owner is destroyed, which also removes the observer.
 */
abstract class LifecycleBoundAnimator(
  owner: LifecycleOwner,
  block: (MutableLiveData<AnimationEvent?>) -> Unit,
) {

  val stateLazy: Lazy<MutableLiveData<AnimationEvent?>> = lazy(InitialStateFactory)

  var owner: LifecycleOwner = owner

  val state: MutableLiveData<AnimationEvent?>
    get() = stateLazy.value

  init {
    val lifecycle = owner.lifecycle
    val observer = object : LifecycleEventListener {
      override fun onResume(owner: LifecycleOwner) = resume()
      override fun onPause(owner: LifecycleOwner) = pause()
      override fun onDestroy(owner: LifecycleOwner) {
        release()
        lifecycle.removeObserver(this)
      }
    }
    lifecycle.addObserver(observer)
    block(state)
  }

  abstract fun resume()

  abstract fun pause()

  abstract fun release()

  abstract fun animate(
    view: View,
    duration: Long,
    vararg values: Float,
  )
}
