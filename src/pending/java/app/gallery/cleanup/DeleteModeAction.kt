package app.gallery.cleanup

import screens.gallery.main.GalleryView

class DeleteModeAction(private val activity: GalleryView) : () -> Unit {
    override fun invoke() {
        if (activity.dragMode != GalleryView.GalleryDrag.DELETE) {
            activity.dragMode = GalleryView.GalleryDrag.DELETE
        }
    }
}
