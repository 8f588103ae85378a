package app.ads.camera.listener

/** The wallpaper grid's name for its ad cell. */
typealias AdSlot = AdItem
