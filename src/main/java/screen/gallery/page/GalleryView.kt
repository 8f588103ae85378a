package screen.gallery.page

/** The gallery viewer under the name its listeners use here. */
typealias GalleryView = media.gallery.ui.GalleryActivity
