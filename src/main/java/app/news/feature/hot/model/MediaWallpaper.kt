package app.news.feature.hot.model

import app.ui.popup.model.MediaItem

/**
 * The hot widget's state: the word the user saved (keyword), the hot words fetched (items) and why the list is empty
 * (priority: 1 loading, 2 failed).
 */
class MediaWallpaper {
    var keyword: String = ""
    var items: List<MediaItem>? = null
    var priority: Int = 0

    /** The word the widget searches: the saved one. */
    val title: String get() = keyword

    /** The top hot word, offered when none is saved. */
    val description: String get() = items?.firstOrNull()?.title ?: ""
}
