/*
 * Holds one recycled item in a reassignable field typed Any?.
 */
package app.gallery.removal.media

import app.data.recycled.RecycledItem

class ItemHolder(item: RecycledItem) {
    var item: Any? = item
}
