/*
 * Orders media items by ascending timestamp; both arguments are cast to MediaItem, so only such
 * items can be compared.
 */
package app.media.clean.ui

import app.db.functional.MediaItem2 as MediaItem

class DocumentComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {

        return compareValues(
            (o1 as MediaItem).timestamp,
            (o2 as MediaItem).timestamp
        )
    }
}
