package app.animation.animator

import support.lifecycle.MutableLiveData

object InitialStateFactory : () -> MutableLiveData<AnimationEvent> {

  override fun invoke() = MutableLiveData<AnimationEvent>()
}
