package app.ui.main.wallpaper.databinding

/** The wallpaper grid's name for its list binding (a list fragment's binding: one RecyclerView). */
typealias WallpaperTabBinding = app.ui.ad.databinding.ChangeBgFragmentBinding
