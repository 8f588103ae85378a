package app.gallery.ui.databinding

/** The confirm dialog's name for the binding of cleanupx_dialog_recycled_confirm. */
typealias CleanupConfirmBinding = app.gallery.cleanup.databinding.FragmentReplaceRunnable
