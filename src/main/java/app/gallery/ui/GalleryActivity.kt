package app.gallery.ui

/** The gallery viewer under the name its listeners use here. */
typealias GalleryActivity = media.gallery.ui.GalleryActivity
