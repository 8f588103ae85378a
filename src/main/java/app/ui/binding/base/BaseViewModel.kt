/*
 * Holds the view model state shared by the bases. finishEvent and loadingState start empty, so
 * observers fire only after a value is set.
 */
package app.ui.binding.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model2.LoadingState

abstract class BaseViewModel : ViewModel() {
    val finishEvent: MutableLiveData<Boolean> = MutableLiveData()
    val loadingState: MutableLiveData<LoadingState> = MutableLiveData()
}
