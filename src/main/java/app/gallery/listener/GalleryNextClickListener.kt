package app.gallery.listener

import android.view.View
import media.gallery.ui.GalleryActivity

class GalleryNextClickListener(private val gallery: GalleryActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        gallery.position += 1
        gallery.drag = GalleryActivity.GalleryDrag.NONE

        gallery.binding.recyclerView.smoothScrollToPosition(gallery.position)
    }
}
