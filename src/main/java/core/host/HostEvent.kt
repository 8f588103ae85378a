package core.host

import androidx.lifecycle.MutableLiveData
import app.animation.animator.AnimationEvent

/** The event holder an animator posts to (the block that app.ui.anim's View.animate hands its animator). */
typealias HostEvent = MutableLiveData<AnimationEvent?>
