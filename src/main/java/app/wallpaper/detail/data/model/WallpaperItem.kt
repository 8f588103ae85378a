package app.wallpaper.detail.data.model

/** The wallpaper download's name for the wallpaper item. */
typealias WallpaperItem = app.contact.parcel.ContactInfo
