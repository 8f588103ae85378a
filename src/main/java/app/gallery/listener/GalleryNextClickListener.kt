/*
 * Moves the gallery forward one item, clears the drag state and smooth-scrolls to the new
 * position.
 */
package app.gallery.listener

import android.view.View
import media.gallery.ui.GalleryActivity

class GalleryNextClickListener(private val gallery: GalleryActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        gallery.position = (gallery.position + 1).let {
            // Stays on the last item: with 5 items, position 4 remains 4.
            if (it < gallery.items.size) it else gallery.position
        }
        gallery.drag = GalleryActivity.GalleryDrag.NONE

        gallery.binding.recyclerView.smoothScrollToPosition(gallery.position)
    }
}
