package app.gallery.cleanup

import app.gallery.cleanup.media.MediaItem
import media.gallery.ui.GalleryActivity as GalleryView
import kotlin.coroutines.Continuation

/**
 * A removed item leaves the gallery viewer (missing from the first commit; RemoveStatusHandler launches it once
 * MediaRemover reports the item removed): its page and thumbnail go, and the viewer leaves its delete mode.
 * [continuation] is the slot that the first commit's call fills with null.
 */
class RemoveItemTask(
    private val gallery: GalleryView,
    private val item: MediaItem,
    private val continuation: Continuation<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        gallery.removingItems.remove(item)
        item.category?.let { gallery.items.remove(it) }
        gallery.adapter.setItems(gallery.items)
        gallery.adapter.notifyDataSetChanged()
        gallery.dragMode = GalleryView.GalleryDrag.NONE
    }
}
