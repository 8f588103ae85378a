package app.gallery.main.dialog

/** The preview's delete confirm is the recycle bin's: it trashes the items it is given. */
typealias PreviewImageDialog = app.ui.cleanup.CleanupConfirmDialog
