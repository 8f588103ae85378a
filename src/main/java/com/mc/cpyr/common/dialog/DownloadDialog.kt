package com.mc.cpyr.common.dialog

/** The wallpaper detail's name for its download dialog. */
typealias DownloadDialog = app.ads.dialog.WallpaperBtnDialog
