package app.media.clean.ui

import app.media.db.functional.MediaItem

class DocumentComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {

        return compareValues(
            (o1 as MediaItem).size,
            (o2 as MediaItem).size
        )
    }
}
