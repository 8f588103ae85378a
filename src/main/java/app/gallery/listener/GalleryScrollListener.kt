/*
 * Tracks how far the gallery pager has been dragged, measured in page widths. Starting a drag
 * records the current item and marks the gallery as PREVIEW. While it stays in PREVIEW, each
 * horizontal delta adds to a counter. The counter lives in Ref holders shared with the creator, so
 * the values persist between callbacks.
 */
package app.gallery.listener

import androidx.recyclerview.widget.RecyclerView
import media.gallery.ui.GalleryActivity
import kotlin.jvm.internal.Ref

class GalleryScrollListener(
    private val gallery: GalleryActivity,
    private val totalScrolled: Ref.IntRef,
    private val pageWidth: Ref.FloatRef,
    private val fraction: Ref.FloatRef
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // 开始滑动
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            gallery.currentPosition = gallery.layoutManager.currentItem
            gallery.dragState = GalleryActivity.GalleryDrag.PREVIEW
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (gallery.dragState == GalleryActivity.GalleryDrag.PREVIEW) {
            totalScrolled.element = dx + totalScrolled.element
            if (Math.abs(totalScrolled.element) > pageWidth.element) {
                // Whole pages are dropped and the remainder keeps its sign: with pageWidth 1000,
                // total 1250 and fraction 0, this gives 1.25 and then 0.25.
                fraction.element = totalScrolled.element / pageWidth.element + fraction.element
                fraction.element = fraction.element - fraction.element.toInt()
                totalScrolled.element = 0
            }
        }
    }
}
