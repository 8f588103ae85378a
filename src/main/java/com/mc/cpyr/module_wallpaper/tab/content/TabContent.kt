package com.mc.cpyr.module_wallpaper.tab.content

/** The wallpaper home's names for its tab builder and its tab page. */
typealias FragmentBinder<T> = app.wallpaper.detail.download.WallpaperListObserver3<T>
typealias VideoFiles = app.wallpaper.detail.download.WallpaperTabFragment
