/*
 * The ViewModel passes the repository's two LiveData objects straight to the UI and runs bucket
 * loading in viewModelScope, so loading stops when the ViewModel is cleared.
 */
package app.gallery.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.media.model.Attribute
import app.media.model.TrackInfo
import app.ui.binding.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * ViewModel exposing gallery data to the UI.
 */
class GalleryViewModel(
  val repository: GalleryMediaRepository
) : BaseViewModel() {

  /**
   * Both fields are read from the repository once, at construction, so values the repository posts
   * to these objects reach observers.
   */
  val buckets: MutableLiveData<List<Attribute>> = repository.bucketsLiveData
  val media: MutableLiveData<List<TrackInfo>> = repository.mediaLiveData

  /**
   * The call returns at once; results arrive only through buckets.
   */
  fun getBuckets(context: Context) {
    viewModelScope.launch {
      repository.getBuckets(context)
    }
  }

  class ViewModelFactory(val repository: GalleryMediaRepository) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // A GalleryViewModel is returned for any modelClass, so the cast is unchecked.
      return GalleryViewModel(repository) as T
    }
  }
}
