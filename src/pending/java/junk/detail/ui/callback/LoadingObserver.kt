package junk.detail.ui.callback

import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import oooO00o0.oo0OoOo0.o000OoOO_2
import oooO00o0.oo0OoOo0.oO00o0O0_2
import app.main2.MainActivity

class LoadingObserver<T> : oO00o0O0_2<Boolean> {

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
            o000OoOO_2.oooOOOo0(owner).launch {
                owner.observeAdLoading()
            }
        }
    }

}
