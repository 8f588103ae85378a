package screens.media.viewer

/** The gallery viewer under the name its listeners use here. */
typealias GalleryView = media.gallery.ui.GalleryActivity
