/*
 * Gives the UI the gallery repository's two recycled-item LiveData lists and picks one of them by
 * key. It inserts items on an IO coroutine, and the nested factory builds the model with a given
 * repository.
 */
package app.gallery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.data.recycled.RecycledItem
import app.ui.binding.base.BaseViewModel
import app.util.ByteStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecycledViewModel(val repository: GalleryRepository) : BaseViewModel() {
    /**
     * Both properties hold the repository's own LiveData references, so observers see its updates
     * directly.
     */
    val recycledList: LiveData<List<RecycledItem>> = repository.filteredBuckets
    val trashList: LiveData<List<RecycledItem>> = repository.otherFilteredBuckets

    fun insert(item: RecycledItem) {
        // viewModelScope cancels this coroutine when the model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(item)
        }
    }

    // One key selects the trash list, any other key the recycled list.
    fun loadItems(key: String) = getListByKey(key)

    fun getListByKey(key: String): LiveData<List<RecycledItem>> {
        return if (key == ByteStrings.decode(byteArrayOf(), 122)) trashList else recycledList
    }
    class RecycledViewModelFactory(val repository: GalleryRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and a RecycledViewModel is always returned.
            return RecycledViewModel(repository) as T
        }
    }
}
