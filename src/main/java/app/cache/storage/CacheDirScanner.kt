/*
 * Finds files exactly two directory levels below a folder in external storage whose names end with
 * a fixed suffix, and reports them as one section of type 3. Each match is first recorded as a
 * MediaItem holding its last-modified time, absolute path and byte length, and then mapped into a
 * MediaItem2. The section's updatedAt is the total byte length of all matches. load passes the
 * section to the callback once and returns true, even when the folder is missing or holds no
 * matches.
 */
package app.cache.storage

import app.media.model.TrackInfo
import app.db.functional.KeyValue
import app.db.functional.MediaItem
import app.db.functional.MediaItem2
import app.db.functional.MediaSection
import app.scan.base.ScanTask
import app.cache3.FileUtils
import java.io.File
import io.reactivex.rxjava3.functions.Consumer

class CacheDirScanner : ScanTask() {
    override fun load(
        callback: Consumer<MediaSection>,
    ): Boolean {
        val mediaSection = MediaSection(
            type = 3,
            title = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 216),
            subtitle = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 54),
            icon = null,
            details = KeyValue(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 123),
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 246),
            ),
        )
        val mediaItems = mutableListOf<MediaItem>()
        // The scan root is built from the external storage root, so a missing or unmounted storage
        // volume simply leads to the exists check failing.
        val builder = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oooO00o(FileUtils.getExternalStorageRoot())
        val root = File(
            o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOO0o0o(byteArrayOf(), 46, builder)
        )
        // Only files exactly two levels below the cache root are collected.
        if (root.exists() && root.isDirectory) {
            // listFiles returns null on an I/O error or for a non-directory, and the safe call
            // then skips that level instead of throwing.
            root.listFiles()?.forEach { dir ->
                if (dir.isDirectory) {
                    dir.listFiles()?.forEach { file ->
                        if (file.isFile) {
                            val name = file.name
                            if (name.endsWith(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 86))) {
                                val lastModified = file.lastModified()
                                val path = file.absolutePath
                                val length = file.length()
                                // The MediaItem fields are reused as plain slots: itemId carries
                                // the modification time in milliseconds and title carries the
                                // path, which become duration and description below.
                                mediaItems.add(
                                    MediaItem(
                                        itemId = lastModified,
                                        title = path,
                                        length = length,
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // The total is summed from the same list that feeds the items, so the size always matches
        // the reported entries.
        var size = 0L
        mediaSection.items = mediaItems.map { item ->
            MediaItem2(
                rank = 0,
                artist = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 29),
                album = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 114),
                index = 3,
                duration = item.itemId,
                description = item.title,
                timestamp = item.length,
                // Cache files carry no track id, so a random positive one is assigned.
                category = TrackInfo(
                    id = (1L..Long.MAX_VALUE).random(),
                    artist = item.title,
                    url = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 157),
                ),
            )
        }
        // For example, matches of 100 and 250 bytes give updatedAt 350, and no matches give 0.
        mediaItems.forEach { item ->
            size += item.length
        }
        mediaSection.updatedAt = size
        callback.accept(mediaSection)
        return true
    }

    /**
     * Nothing is deleted here; the section's files stay on disk.
     */
    override fun clearCache(mediaSection: MediaSection): Boolean {
        return true
    }
}
