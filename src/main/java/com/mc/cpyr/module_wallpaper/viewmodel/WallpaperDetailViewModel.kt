package com.mc.cpyr.module_wallpaper.viewmodel

/** The wallpaper detail's name for the activity's view model that holds the downloaded image. */
typealias WallpaperDetailViewModel = app.wallpaper.viewmodel.BitmapHolder
