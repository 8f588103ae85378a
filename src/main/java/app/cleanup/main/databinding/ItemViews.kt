package app.cleanup.main.databinding

/** JunkClassifyAdapter's name for the binding of layout cleanup_item_junk_classify. */
typealias ItemViews = app.cleanup.module.databinding.CleanupItemJunkClassifyBinding
