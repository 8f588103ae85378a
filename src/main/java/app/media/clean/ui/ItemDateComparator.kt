/*
 * Orders MediaItem2 ascending by its duration field, through compareValues, smallest first.
 */
package app.media.clean.ui

import app.db.functional.MediaItem2

/** Sorts media by date. */
class ItemDateComparator : Comparator<MediaItem2> {
    override fun compare(a: MediaItem2, b: MediaItem2): Int = compareValues(a.duration, b.duration)
}
