/*
 * Reacts to a remove status for one media item by branching on the enum's ordinal.
 */
package app.gallery.cleanup

import app.gallery.cleanup.media.MediaItem
import app.cache3.ScopeHelper
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import screen.gallery.page.GalleryView

class RemoveStatusHandler(
    @JvmField val viewModel: GalleryView,
    @JvmField val item: MediaItem
) : Function1<RemoveStatus, Unit> {
    override fun invoke(status: RemoveStatus) {
        when (status.ordinal) {
            0 -> {
                // Ordinal 0 launches a removal task only while the item is still in removingItems.
                if (viewModel.removingItems.contains(item)) {
                    ScopeHelper.launch(RemoveItemTask(viewModel, item, null))
                }
            }
            // Ordinal 1 stores a pending action that wraps this handler; other ordinals are
            // ignored.
            1 -> {
                viewModel.pendingAction = VideoFiles(this)
            }
        }
    }
}
