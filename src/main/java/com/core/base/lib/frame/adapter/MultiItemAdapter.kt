package com.core.base.lib.frame.adapter

/** The wallpaper detail's name for the wallpaper lists' adapter. */
typealias MultiItemAdapter = app.core.kit.base.runtime.adapter.WallpaperAdapter
