package app.gallery.main.databinding

/** The binding of cleanupx_activity_preview, as the gallery mapper names it. */
typealias CleanupxActivityPreviewBinding = app.gallery.cleanup.databinding.ConsoleStore
