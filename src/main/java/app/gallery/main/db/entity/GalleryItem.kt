package app.gallery.main.db.entity

/** The preview's name for an item of the recycle bin. */
typealias GalleryItem = app.data.recycled.RecycledItem
