/*
 * Holds the parent profiles of the junk-detail screen and flattens them into the displayed list
 * plus a summed size. refreshState walks items in order and always emits each parent. It emits a
 * parent's children only when secure is set, and it adds options.updatedAt of every enabled child
 * whether or not that child is shown.
 */
package junk.detail.ui.model

import app.db.functional.MediaItem2
import app.model.pair.ConnectionProfile
import app.ui.binding.base.BaseViewModel
import app.util.ByteStrings
import androidx.lifecycle.MutableLiveData

class JunkDetailViewModel : BaseViewModel() {

    val items: MutableList<ConnectionProfile> by lazy { mutableListOf<ConnectionProfile>() }
    /**
     * Mixed list in display order, where each parent is directly followed by its children when
     * they are listed.
     */
    val pendingItems: MutableLiveData<List<Any>> = MutableLiveData()
    val totalSize: MutableLiveData<Long> = MutableLiveData()

    fun refreshState() {
        val newList = mutableListOf<Any>()
        var tempSize = 0L
        for (parent in items) {
            newList.add(parent)
            parent.rules?.let { children ->
                if (parent.secure) {
                    newList.addAll(children)
                }
                for (child in children) {
                    if (child.enabled) {
                        tempSize += child.options.updatedAt
                    }
                }
            }
        }
        // postValue may be called off the main thread; observers see only the latest value, so
        // rapid calls can coalesce.
        pendingItems.postValue(newList)
        totalSize.postValue(tempSize)
    }

    /**
     * Sums timestamp over the given list and returns it without touching totalSize; an empty list
     * gives 0.
     */
    fun computeTotalSize(totalList: List<MediaItem2>): Long {
        var totalSize = 0L
        for (item in totalList) {
            totalSize += item.timestamp
        }
        return totalSize
    }

    companion object {

        // Runs the string decoder once when the class is loaded
        init {
            ByteStrings.decode(byteArrayOf(), 219)
        }

    }

}
