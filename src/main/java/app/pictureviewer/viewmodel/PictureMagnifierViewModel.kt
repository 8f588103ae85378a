/*
 * View model wrapping a gallery repository and exposing its media live data, with a factory that
 * builds it around a supplied repository.
 */
package app.pictureviewer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.gallery.viewmodel.GalleryRepository2
import app.ui.binding.base.BaseViewModel

class PictureMagnifierViewModel(val repository: GalleryRepository2) : BaseViewModel() {

    companion object {

        const val INITIAL_STATE = 0

    }

    /**
     * Read once at construction from the repository's mediaLiveData.
     */
    val buckets = repository.mediaLiveData


    class Factory(private val repository: GalleryRepository2) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(c: Class<T>) = (PictureMagnifierViewModel(repository) as T)
    }

}
