/*
 * Steps the gallery back one item, clears the drag state and smooth-scrolls to the new position.
 */
package app.gallery.listener

import android.view.View
import media.gallery.ui.GalleryActivity

class GalleryPrevClickListener(private val gallery: GalleryActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        gallery.position = (gallery.position - 1).let {
            // From position 0, the result -1 is clamped back to 0.
            if (it < 0) 0 else it
        }

        gallery.drag = GalleryActivity.GalleryDrag.NONE
        gallery.binding.recyclerView.smoothScrollToPosition(gallery.position)

    }
}
