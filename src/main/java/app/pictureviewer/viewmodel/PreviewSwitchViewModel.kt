/*
 * Holds an enabled flag; setEnabled stores it privately and publishes it through enabledChanges.
 */
package app.pictureviewer.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.binding.base.BaseViewModel

class PreviewSwitchViewModel : BaseViewModel() {

    private var enabled: Boolean = false

    val enabledState = MutableLiveData<Boolean>()
    val enabledChanges = MutableLiveData<Boolean>()

    fun setEnabled(value: Boolean) {
        enabled = value
        // Must run on the main thread, as LiveData.setValue requires.
        enabledChanges.value = value
    }

}
