package junk.detail.ui.callback

import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwnerKt
import androidx.lifecycle.Observer
import app.main2.MainActivity

class LoadingObserver<T> : Observer<Boolean> {

    val owner: MainActivity
    val continuation: Continuation<Any?>

    constructor(owner: MainActivity, continuation: Continuation<Any?>) {
        this.owner = owner
        this.continuation = continuation
    }

    override fun onChanged(t: Boolean?) {
        val adLoaded = t!!
        if (adLoaded) {
            val pendingTask = owner.pendingTask
            if (pendingTask != null) {
                MainActivity.viewModelOf(owner).loadedState.oOOoo0oo(pendingTask)
            }
            LifecycleOwnerKt.getLifecycleScope(owner).launch {
                owner.observeAdLoading()
            }
        }
    }

}
