package com.mc.cpyr.module_wallpaper.dialog

/** The wallpaper detail's name for the set-wallpaper dialog. */
typealias SetWallpaperDialog = app.wallpaper.dialog.WallpaperLockTipDialog
