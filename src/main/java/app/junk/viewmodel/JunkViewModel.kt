/*
 * Stores a list of media items, sums their timestamp fields into totalSize and publishes that sum
 * through a LiveData. It then builds a group of tasks that hand rank-filtered items to CleanerHub.
 * setItems should run before the tasks execute, because each task reads the stored list only when
 * it runs.
 */
package app.junk.viewmodel

import app.strings.ByteStringDecoder
import app.db.functional.MediaItem2
import app.device.network.Logs
import app.junk.executor.CleanerHub
import app.model.pair.ItemGroup
import app.model.pair.Task
import app.ui.binding.base.BaseViewModel
import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData as LiveValue
import codec.text.TextDecoder

class JunkViewModel : BaseViewModel() {
    /**
     * Stays null until setItems is called; itemsOfType treats null as having no items.
     */
    private var items: MutableList<MediaItem2>? = null
    var totalSize: Long = 0

    val totalSizeLiveData =
        LiveValue<Long>()

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 177)
        }
    }

    fun setItems(list: MutableList<MediaItem2>?) {
        items = list
        // Reset first so that a repeat call does not add onto the earlier sum.
        totalSize = 0
        list?.forEach { item ->
            totalSize += item.timestamp
            Logs.logWarning(ByteStringDecoder.decode(byteArrayOf(), 152), TextDecoder.decode(byteArrayOf(), 124) + totalSize + TextDecoder.decode(byteArrayOf(), 246) + item.timestamp)
        }
        // LiveData's value setter must be called on the main thread.
        totalSizeLiveData.value = totalSize
    }

    private fun itemsOfType(type: Int): MutableList<MediaItem2> {
        val list = mutableListOf<MediaItem2>()
        items?.forEach { if (type == it.rank) list.add(it) }
        return list
    }

    fun buildCategories(): ItemGroup {
        val items = mutableListOf<Task>()
        // The extra task, which returns true at once, is added only when the list is null or
        // empty.
        if (this.items.isNullOrEmpty()) {
            items.add(Task(ByteStringDecoder.decode(byteArrayOf(), 170), { true }))
        }
        items.add(
            Task(TextDecoder.decode(byteArrayOf(), 150), {
                delay(700)
                // Filtering happens when the task runs, so a later setItems call changes which
                // items get cleaned.
                val photos = itemsOfType(1)
                CleanerHub.getInstance().clean(1, photos)
                true
            })
        )
        items.add(
            Task(ByteStringDecoder.decode(byteArrayOf(), 162), {
                delay(700)
                val photos = itemsOfType(4)
                CleanerHub.getInstance().clean(1, photos)
                true
            })
        )
        items.add(
            Task(ByteStringDecoder.decode(byteArrayOf(), 16), {
                delay(700)
                val photos = itemsOfType(0)
                CleanerHub.getInstance().clean(1, photos)
                true
            })
        )
        return ItemGroup(ByteStringDecoder.decode(byteArrayOf(), 78), "", items)
    }
}
