/*
 * Holds one image view's start and end bounds, listener and container, and when invoked with an
 * event stream it subscribes an UpdateObserver bound to itself.
 */
package app.lottery.animation

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData as ObservableLiveData
import app.animation.animator.AnimationEvent
import androidx.lifecycle.LifecycleOwner as LifecycleHost

class LiveDataObserver(
    val lifecycleOwner: LifecycleHost,
    val callback: SharedElementAnimator.TransitionListener?,
    val view: ImageView,
    val start: SharedElementAnimator.Bounds,
    val end: SharedElementAnimator.Bounds,
    val container: ViewGroup,
    duration: Long,
) : (Any) -> Unit {

    /**
     * An argument that is not a MutableLiveData throws ClassCastException, and the LiveData drops
     * the observer when the owner is destroyed.
     */
    override fun invoke(it: Any) {
        (it as ObservableLiveData<AnimationEvent?>).observe(lifecycleOwner, UpdateObserver<Any?>(this))
    }
}
