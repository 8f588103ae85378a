package app.gallery.cleanup.databinding

// The recycle bin's pages name its bindings otherwise than the gallery mapper does
typealias BaseRecycledBinding = AddressComponent
typealias CleanupxFragmentRecycledBinding = RecycledFragmentBinding
typealias AppListUpdater = CleanupPageFragment
