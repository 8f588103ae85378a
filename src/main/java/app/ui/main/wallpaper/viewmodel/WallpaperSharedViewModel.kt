package app.ui.main.wallpaper.viewmodel

/** The wallpaper grid's name for the wallpaper home's view model. */
typealias WallpaperSharedViewModel = app.wallpaper.viewmodel.WallpaperViewModel
