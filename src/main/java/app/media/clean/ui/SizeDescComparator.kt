/*
 * Orders MediaItem2 by timestamp descending, so 300 sorts before 100.
 */
package app.media.clean.ui

import app.db.functional.MediaItem2

class SizeDescComparator<T> : Comparator<MediaItem2> {
    override fun compare(a: MediaItem2, b: MediaItem2): Int {
        return compareValues(b.timestamp, a.timestamp)
    }
}
