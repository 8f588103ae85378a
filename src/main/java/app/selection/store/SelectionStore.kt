/*
 * Keeps one shared list of selected media items and republishes that same list object through
 * selectedLiveData after every change. Observers get the mutable list itself, not a copy. setValue
 * is used throughout and the lazy instance is not synchronized, so calls should come from the main
 * thread.
 */
package app.selection.store

import app.db.functional.MediaItem2
import androidx.lifecycle.MutableLiveData

class SelectionStore private constructor() {
    val selectedLiveData = MutableLiveData<List<MediaItem2>>()
    val selectedItems = ArrayList<MediaItem2>()

    companion object {
        private val INSTANCE: SelectionStore by lazy(LazyThreadSafetyMode.NONE) { SelectionStore() }

        init {
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 192)
        }

        fun getInstance() = INSTANCE

        val instance: SelectionStore @JvmName("instance") get() = INSTANCE
    }

    fun toggleSelection(item: MediaItem2) {
        if (!selectedItems.contains(item)) {
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
        selectedLiveData.setValue(selectedItems)
    }

    fun deselect(item: MediaItem2) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
        }
        selectedLiveData.setValue(selectedItems)
    }

    /**
     * When isAdd is true, the given items are removed first and then appended again, which moves
     * them to the end. In every case each item appears at most once.
     */
    fun selectAll(list: List<MediaItem2>, isAdd: Boolean) {
        if (isAdd) {
            selectedItems.removeAll(list)
        }

        list.forEach {
            if (!selectedItems.contains(it)) {
                selectedItems.add(it)
            }
        }
        selectedLiveData.setValue(selectedItems)
    }

    fun clearSelection() {
        selectedItems.clear()
        selectedLiveData.setValue(selectedItems)
    }
}
