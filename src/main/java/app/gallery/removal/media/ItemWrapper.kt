/*
 * Holds one recycled item in a reassignable field typed Any?.
 */
package app.gallery.removal.media

import app.data.recycled.RecycledItem

class ItemWrapper(item: RecycledItem) {
    var item: Any? = item
}
