/*
 * Function object that returns a new, empty MutableLiveData for animation events on each call.
 */
package app.animation.animator

import androidx.lifecycle.MutableLiveData

object InitialStateFactory : () -> MutableLiveData<AnimationEvent?> {

  override fun invoke() = MutableLiveData<AnimationEvent?>()
}
