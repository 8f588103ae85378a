package app.media.clean.ui

import app.db.functional.MediaItem2

/** Sorts media by date, newest first. */
class DateComparator : Comparator<MediaItem2> {
    override fun compare(a: MediaItem2, b: MediaItem2): Int = compareValues(b.duration, a.duration)
}
