/*
 * Holds one media entry's metadata in mutable fields that all have defaults, so an empty instance
 * can be built and filled in later. Equality and hashing cover all twelve constructor fields,
 * while the text form shows only some of them.
 */
package app.db.functional

import android.net.Uri
import app.media.model.TrackInfo

class MediaItem2(
    var title: String = "",
    var rank: Int = 0,
    var index: Int = 0,
    var artist: String = "",
    var album: String = "",
    var duration: Long = 0L,
    var timestamp: Long = 0L,
    var description: String = "",
    var category: TrackInfo? = null,
    var priority: Int = -1,
    var contentUri: Uri? = null,
    var filePath: String = ""
) {
    /**
     * Joins labels from helper calls with title, rank, index, artist, album, timestamp and
     * description; duration, category, priority, contentUri and filePath never appear here.
     */
    override fun toString(): String {
        return o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 107) + title +
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 199) + rank +
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 162) + index +
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 107) + artist +
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 66) + album +
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 252) + timestamp +
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 203) + description
    }

    /**
     * Two items are equal only when all twelve fields match; category and contentUri use their own
     * equals, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaItem2) return false

        if (title != other.title) return false
        if (rank != other.rank) return false
        if (index != other.index) return false
        if (artist != other.artist) return false
        if (album != other.album) return false
        if (duration != other.duration) return false
        if (timestamp != other.timestamp) return false
        if (description != other.description) return false
        if (category != other.category) return false
        if (priority != other.priority) return false
        if (contentUri != other.contentUri) return false
        if (filePath != other.filePath) return false

        return true
    }

    /**
     * Hashes the same fields that equals checks, so equal items give equal hashes. Each step
     * multiplies the running value by 31 and adds the next field's hash, and a null field adds 0.
     * For example, an empty title hashes to 0, so with rank 2 the value after the rank step is
     * 31*0+2 = 2.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + rank
        result = 31 * result + index
        result = 31 * result + artist.hashCode()
        result = 31 * result + album.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + priority
        result = 31 * result + (contentUri?.hashCode() ?: 0)
        result = 31 * result + filePath.hashCode()
        return result
    }
}
