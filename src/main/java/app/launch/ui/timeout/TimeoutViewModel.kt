/*
 * Holds the splash progress percentage and the countdown job, cancelling that job when the view
 * model is cleared.
 */
package app.launch.ui.timeout

import androidx.lifecycle.MutableLiveData
import app.ui.binding.base.BaseViewModel
import kotlinx.coroutines.Job

/**
 * 闪屏页加载进度
 */
class TimeoutViewModel : BaseViewModel() {
    val progress = MutableLiveData<Float>()

    /**
     * Callers must store the launched job here, or onCleared cannot stop the countdown.
     */
    var timeoutJob: Job? = null

    override fun onCleared() {
        timeoutJob?.cancel()
    }
}
