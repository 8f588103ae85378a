package app.cleanup.databinding

/** CleanupMenuAdapter's name for the binding of layout cleanup_item_menu. */
typealias ItemCleanupMenuBinding = app.cleanup.module.databinding.CleanupItemMenuBinding
