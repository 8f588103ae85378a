package app.gallery.cleanup.dialog.confirm

/** The bin's confirm dialog's listener under the name the gallery viewer's callbacks use. */
typealias CleanupConfirmListener = app.ui.cleanup.CleanupConfirmDialog.Listener
