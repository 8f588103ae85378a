package com.mc.cpyr.module_wallpaper.databinding

/** The detail lambdas' name for the wallpaper detail's binding. */
typealias WallpaperDetailBinding = WallpaperFragmentDetailBinding
