/*
 * Adds closeEvent and loadingEvent, which LoadingBindingFragment observes, plus ownerLazy, which
 * IntentSender.ownerOf computes on first access.
 */
package app.ui.binding.base

import androidx.lifecycle.MutableLiveData
import app.model2.LoadingState
import app.util.IntentSender

abstract class EventViewModel : BaseViewModel() {
    val closeEvent: MutableLiveData<Boolean> = MutableLiveData()
    val loadingEvent: MutableLiveData<LoadingState> = MutableLiveData()
     val ownerLazy by lazy {
        IntentSender.ownerOf(this)
     }

}
