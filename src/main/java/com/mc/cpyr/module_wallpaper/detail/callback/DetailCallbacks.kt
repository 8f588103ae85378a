/*
 * Gives the wallpaper detail's callback types local names; each alias is the same type as its
 * target, so values pass between the two names without conversion.
 */
package com.mc.cpyr.module_wallpaper.detail.callback

/** The wallpaper detail's names for its callbacks, written in app.wallpaper.detail.download. */
typealias AdDialogCallback = app.wallpaper.detail.download.ShowDialogLambda
typealias ImageDownloadTask = app.wallpaper.detail.download.ImageDownloadLambda
typealias PageChangeListener = app.wallpaper.detail.download.WallpaperDetailPageListener
typealias VideoDownloadListener = app.wallpaper.detail.download.VisibilityLambda
typealias VideoPlayCallback = app.wallpaper.detail.download.ObserveImageLambda
typealias WallpaperSetCallback = app.wallpaper.detail.download.DetailUseAction
