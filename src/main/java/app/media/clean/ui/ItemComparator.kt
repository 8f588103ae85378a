/*
 * Sorts media items by ascending duration using the standard compareValues helper.
 */
package app.media.clean.ui

import app.db.functional.MediaItem2

class ItemComparator : Comparator<MediaItem2> {

    override fun compare(item1: MediaItem2, item2: MediaItem2): Int {
        return compareValues(item1.duration, item2.duration)
    }
}
