package app.lottery.animation

import android.view.ViewGroup
import android.widget.ImageView
import shared.lifecycle.ObservableLiveData
import shared.ui.host.LifecycleHost

class LiveDataObserver(
    val lifecycleOwner: LifecycleHost,
    val callback: SharedElementAnimator.TransitionListener,
    val view: ImageView,
    val start: SharedElementAnimator.Bounds,
    val end: SharedElementAnimator.Bounds,
    val container: ViewGroup,
    duration: Long,
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        (it as ObservableLiveData<Int?>).observe(lifecycleOwner, UpdateObserver(this))
    }
}
