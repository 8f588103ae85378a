/*
 * Runs on the main dispatcher and drains an iterator shared through a Ref. Each media item whose
 * category artist matches [item]'s is taken out of the group, and its timestamp is subtracted from
 * the group's updatedAt. The change is then pushed out through groupItems, the selection store and
 * the event bus, and loading is hidden once the iterator is used up.
 */
package app.media.clean.ui

import app.ui.tab.TabItem
import app.selection.store.SelectionStore
import app.db.functional.MediaItem2
import app.media.model.TrackInfo
import com.vellafen.module.cyleLor.VideoCleanFragment
import support.text.StringDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Removes every remaining media item that belongs to [item] from the selected group,
 * on the main thread, then hides the loading indicator.
 */
class RemoveMediaCoroutine(
    private val outer: VideoLoadTask.VideoScanCallback,
    private val itemsRef: Ref.ObjectRef<Iterator<MediaItem2>>,
    private val item: TrackInfo?
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            while (itemsRef.element.hasNext()) {
                val media = itemsRef.element.next()
                // A null item skips every element but still drains the iterator and reaches
                // hideLoading.
                if (item == null) continue
                val track = media.category!!
                if (track.artist == item.artist) {
                    val group = VideoCleanFragment.requireModel(outer.loadTask.fragment).item
                    if (group != null) {
                        val total = group.updatedAt
                        // For example, an updatedAt of 500 and a removed item's timestamp of 120
                        // leave 380.
                        group.updatedAt = total - media.timestamp
                    }
                    val list = group!!.items
                        ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 137))
                    (list as MutableCollection<MediaItem2>).remove(media)
                    // Setting the same group again notifies observers of groupItems after the
                    // in-place removal.
                    VideoCleanFragment.requireModel(outer.loadTask.fragment).groupItems.setValue(group)
                    SelectionStore.getInstance().deselect(media)
                    val bus = EventBus.getDefault()
                    val selected = VideoCleanFragment.requireModel(outer.loadTask.fragment).item!!
                    bus.post(TabItem(2, selected))
                }
            }
            outer.loadTask.fragment.hideLoading()
        }
    }
}
