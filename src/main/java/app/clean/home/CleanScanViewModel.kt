/*
 * Holds plain fields and two LiveData values for the scan screen, plus a factory that ignores the
 * requested class.
 */
package app.clean.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.db.functional.MediaSection
import app.ui.binding.base.BaseViewModel

class CleanScanViewModel : BaseViewModel() {

    /**
     * type and item are plain fields, so changing them notifies no observer; only typeFlags and
     * groupItems do.
     */
    var type: Int = 0
    var item: MediaSection? = null
    val typeFlags = MutableLiveData<Int>()
    val groupItems = MutableLiveData<MediaSection>()

    class CleanScanFactory() : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CleanScanViewModel() as T
        }

    }
}
