package app.ui.main.common.delegate

/** The wallpaper grid's name for its ad cell. */
typealias Category = app.ads.camera.listener.AdItem
