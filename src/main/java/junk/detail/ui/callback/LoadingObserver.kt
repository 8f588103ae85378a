/*
 * Watches an ad-loaded flag and, once it turns true, detaches the activity's pending observer and
 * starts ad-loading observation in the activity's lifecycle scope. A false value does nothing.
 */
package junk.detail.ui.callback

import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
import app.main2.MainActivity

class LoadingObserver : Observer<Boolean> {

    val owner: MainActivity
    val continuation: Continuation<Boolean>

    constructor(owner: MainActivity, continuation: Continuation<Boolean>) {
        this.owner = owner
        this.continuation = continuation
    }

    override fun onChanged(t: Boolean?) {
        // The !! throws if the LiveData emits null.
        val adLoaded = t!!
        if (adLoaded) {
            val pendingTask = owner.pendingTask
            if (pendingTask != null) {
                // Stops the activity's stored observer from receiving further adLoaded updates
                // before the new work starts.
                owner.viewModel.adLoaded.removeObserver(pendingTask)
            }
            // The launched coroutine is tied to the activity's lifecycle and is cancelled with it.
            owner.lifecycleScope.launch {
                ObserveAdLoadingLambda(this@LoadingObserver).observeAdLoading()
            }
        }
    }

}
