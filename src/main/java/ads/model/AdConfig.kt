/*
 * Mutable holder for an ad's title, description, priority and optional media items.
 */
package ads.model

import app.ui.popup.model.MediaItem

class AdConfig {

    var title: String = ""
    var description: String = ""
    var priority: Int = 1
    var items: List<MediaItem>? = null
}
