package app.gallery.cleanup.media

/** The gallery viewer's item (a thumbnail, a removal) under the name its listeners use: the media item with its track. */
typealias MediaItem = app.db.functional.MediaItem2
