/*
 * Callable that switches the gallery activity's drag mode to DELETE unless it is already DELETE.
 */
package app.gallery.cleanup

import media.gallery.ui.GalleryActivity as GalleryView

class DeleteModeAction(private val activity: GalleryView) : () -> Unit {
    override fun invoke() {
        if (activity.dragMode != GalleryView.GalleryDrag.DELETE) {
            activity.dragMode = GalleryView.GalleryDrag.DELETE
        }
    }
}
