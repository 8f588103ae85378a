/*
 * Turns an index into a track from the gallery's list and selects it.
 */
package app.gallery.cleanup

import app.media.model.TrackInfo
import screens.media.viewer.GalleryView

internal class IndexToItemLambda(
    private val gallery: GalleryView
) : (Int) -> Unit {
    override operator fun invoke(index: Int) {
        val item: TrackInfo = gallery.tracks[index]
        gallery.selectTrack(item)
    }
}
