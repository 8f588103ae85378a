package app.clean.header

import androidx.lifecycle.MutableLiveData
import app.ui.binding.base.BaseViewModel

/**
 * The clean home header's state (CleanHeaderFragment's model, shared in the activity): [backgroundColor] is the
 * header's background as the home's TopBackgroundObserver reads it: 1 and 3 normal, 2 red.
 */
class CleanHeaderViewModel : BaseViewModel() {
    val backgroundColor = MutableLiveData<Int>()

    fun setState(state: Int) {
        backgroundColor.value = state
    }
}
