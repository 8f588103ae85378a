package screens.gallery.main

/** The gallery viewer under the name its listeners use here. */
typealias GalleryView = media.gallery.ui.GalleryActivity
