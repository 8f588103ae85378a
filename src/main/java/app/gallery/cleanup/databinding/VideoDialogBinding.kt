package app.gallery.cleanup.databinding

/** The binding of cleanupx_dialog_video, as the gallery mapper names it. */
typealias VideoDialogBinding = FragmentBinder
