/*
 * Keeps the preview list in step with the thumbnail strip while the user drags the thumbnails. The
 * scale and remainder are kept in FloatRef holders, so this listener and its creator read and
 * write the same values.
 */
package app.gallery.cleanup

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import media.gallery.ui.GalleryActivity as GalleryView

internal class ThumbnailScrollListener(
    private val gallery: GalleryView,
    private val scaleRef: Ref.FloatRef,
    private val remainderRef: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Starting a drag marks the thumbnails as the drag source, and later scroll events check
        // that mark.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            gallery.dragState = GalleryView.GalleryDrag.THUMBNAIL
        }
        // Selection happens only when scrolling stops after a thumbnail drag. The mark is not
        // cleared here.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
            && gallery.dragState == GalleryView.GalleryDrag.THUMBNAIL) {
            val index = gallery.thumbnailLayoutManager.selectedPosition
            gallery.selectPosition(index)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (gallery.dragState != GalleryView.GalleryDrag.THUMBNAIL) return
        // Scale the thumbnail scroll and carry the fractional part over to the next step
        val exact = dx * scaleRef.element + remainderRef.element
        // toInt truncates toward zero. With a scale of 0.35, two scrolls of dx 10 give 3.5 (scroll
        // 3, keep 0.5) and then 4.0 (scroll 4, keep 0). A negative value such as -3.5 scrolls -3
        // and keeps -0.5.
        val whole = exact.toInt()
        remainderRef.element = exact - whole
        gallery.binding.previewList.scrollBy(whole, 0)
    }
}
