/*
 * Queries stored media files through MediaStoreHelper with a fixed filter and reports them as one
 * section of type 2. Each result is wrapped in a MediaItem2 that keeps the original record as its
 * category. The durations of all results are summed into updatedAt before the callback receives
 * the section.
 */
package app.cache.storage

import app.gallery.MediaStoreHelper
import app.db.functional.KeyValue
import app.db.functional.MediaItem2
import app.db.functional.MediaSection
import app.scan.base.ScanTask
import app.base.core.baseAppComponent
import io.reactivex.rxjava3.functions.Consumer

class DatabaseCacheLoader : ScanTask() {
    override fun load(
        callback: Consumer<MediaSection>,
    ): Boolean {
        val mediaSection = MediaSection(
            type = 2,
            title = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 170),
            subtitle = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 76),
            icon = null,
            details = KeyValue(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 73),
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 143),
            ),
        )
        val mediaStoreHelper = MediaStoreHelper()
        val appComponent = baseAppComponent
        // Passing start 1 and end Int.MAX_VALUE leaves the query with no practical row limit.
        val mediaItems = mediaStoreHelper.queryFiles(
            context = appComponent.context(),
            where = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 118),
            start = 1,
            end = Int.MAX_VALUE,
        )
        var size = 0L
        // A null albumId becomes 0 and a null artist an empty string, so no entry carries nulls in
        // these fields.
        mediaSection.items = mediaItems.map { item ->
            MediaItem2(
                rank = 0,
                artist = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 56),
                album = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 70),
                index = 1,
                duration = item.albumId ?: 0,
                description = item.artist.orEmpty(),
                timestamp = item.duration,
                category = item,
            )
        }
        // For example, durations of 1000 and 2500 give updatedAt 3500.
        mediaItems.forEach { item ->
            size += item.duration
        }
        mediaSection.updatedAt = size
        callback.accept(mediaSection)
        return true
    }

    override fun clearCache(mediaSection: MediaSection): Boolean {
        return true
    }
}
