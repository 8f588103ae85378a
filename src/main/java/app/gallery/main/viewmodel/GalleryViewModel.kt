package app.gallery.main.viewmodel

/** The preview's view model is the recycle bin's: the items of a folder of the bin. */
typealias GalleryViewModel = app.gallery.viewmodel.RecycledViewModel
