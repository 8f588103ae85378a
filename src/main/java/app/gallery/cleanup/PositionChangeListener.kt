/*
 * Thumbnail click listener that changes the gallery's selected thumbnail only when a different
 * position is tapped, and reports an event before selecting it.
 */
package app.gallery.cleanup

import android.view.View
import app.ui.base.BaseRecyclerAdapter
import app.gallery.cleanup.media.MediaItem
import app.debug.EventDispatcher
import support.text.StringDecoder
import screen.gallery.page.GalleryView

class PositionChangeListener(
    @JvmField val viewModel: GalleryView
) : BaseRecyclerAdapter.OnItemClickListener<MediaItem> {
    override fun onItemClick(view: View, position: Int, item: MediaItem?) {
        // Tapping the thumbnail that is already selected does nothing: no report and no
        // reselection.
        if (GalleryView.getThumbnailAdapter(viewModel).selectedPosition != position) {
            EventDispatcher.report(StringDecoder.decode(byteArrayOf(), 95))
            GalleryView.selectThumbnail(viewModel, position)
        }
    }
}
