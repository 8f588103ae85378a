/*
 * Holds the state of an app-cleanup list screen. Title, loading flag, file set, size text, total
 * size and selection are LiveData that can be observed. Adapters are kept in a map keyed by int,
 * and booleans in a map keyed by name. Selection changes go through setSelection, which writes the
 * plain map and then publishes it.
 */
package app.feature.manager.cleanup.applist.viewmodel

import app.manager.cleanup.model.FileEntry
import app.manager.cleanup.adapter.AppCleanupAdapter
import java.math.BigDecimal
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class AppListViewModel : ViewModel() {

    var items: MutableMap<Int, AppCleanupAdapter> = mutableMapOf()

    val nameFlags: MutableMap<String, Boolean> = mutableMapOf()

    var title = MutableLiveData<String>("")
    var loading = MutableLiveData<Boolean>(false)
    var files = MutableLiveData<MutableSet<FileEntry>>(mutableSetOf())
    var sizeText = MutableLiveData<String>("")
    var totalSize = MutableLiveData<BigDecimal>(BigDecimal(0L))
    var selectionState = MutableLiveData<MutableMap<Int, Boolean>>(mutableMapOf())
    val selection: MutableMap<Int, Boolean> = mutableMapOf()

    fun setSelection(index: Int, selected: Boolean) {
        selection[index] = selected
        // postValue may run off the main thread. It publishes the same map instance each time, so
        // observers also see later writes to it.
        selectionState.postValue(selection)
    }
}
