package app.media.clean.ui

import app.media.clean.event.SelectionUpdateEvent
import app.selection.store.SelectionStore
import app.db.functional.MediaItem2
import app.media.model.TrackInfo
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
    private val outer: MediaLoadCallback,
    private val itemsRef: Ref.ObjectRef<Iterator<MediaItem2>>,
    private val item: TrackInfo?
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            while (itemsRef.element.hasNext()) {
                val media = itemsRef.element.next()
                if (item == null) continue
                val track = media.category!!
                if (track.artist == item.artist) {
                    val group = ControlsHolder.of(outer.fragment.loadingView).selected
                    if (group != null) {
                        val total = group.total
                        group.total = total - media.timestamp
                    }
                    val list = group!!.items
                        ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 137))
                    (list as MutableCollection<MediaItem2>).remove(media)
                    ControlsHolder.of(outer.fragment.loadingView).config.update(group)
                    SelectionStore.instance().remove(media)
                    val bus = EventBus.getDefault()
                    val selected = ControlsHolder.of(outer.fragment.loadingView).selected!!
                    bus.post(SelectionUpdateEvent(2, selected))
                }
            }
            outer.fragment.loadingView.hideLoading()
        }
    }
}
