/*
 * Builds one MediaSection from a media store query, turning each result into a MediaItem2 and
 * handing the section to the consumer once. The sum of the results' durations is stored in
 * updatedAt. clearCache does nothing and always reports success.
 */
package app.cache.storage

import app.base.core.AppComponentHolder
import app.db.functional.KeyValue
import app.db.functional.MediaItem2
import app.db.functional.MediaSection
import app.scan.base.ScanTask
import app.gallery.MediaStoreHelper
import app.util.ByteStrings
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

class EntryLoader : ScanTask() {
    override fun load(entryMap: Consumer<MediaSection>): Boolean {
        // Items start as null and updatedAt as 0L; both are set after the loop.
        val section = MediaSection(
            2,
            ByteStrings.Decoder.decode(byteArrayOf(), 97),
            ByteStrings.Decoder.decode(byteArrayOf(), 119),
            null,
            0L,
            KeyValue(
                ByteStrings.Decoder.decode(byteArrayOf(), 130),
                ByteStrings.Decoder.decode(byteArrayOf(), 121)
            )
        )

        val items: MutableList<MediaItem2> = ArrayList()
        val list = MediaStoreHelper()
            .queryFiles(
                AppComponentHolder.baseAppComponent.context(),
                ByteStrings.Decoder.decode(byteArrayOf(), 44),
                1,
                Int.MAX_VALUE
            )
        var totalSize: Long = 0


        for (track in list) {
            // Missing albumId and artist fall back to 0L and "", and the track itself is passed as
            // the last argument.
            val item = track?.let {
                MediaItem2(
                    "",
                    0,
                    1,
                    ByteStrings.Decoder.decode(byteArrayOf(), 179),
                    StringDecoder.decode(byteArrayOf(), 78),
                    track.albumId ?: 0L,
                    track.duration,
                    track.artist ?: "",
                    it
                )
            }
            items.add(item!!)
            // For tracks of 1000 and 2500, totalSize ends at 3500.
            totalSize += track?.duration ?: 0L
        }
        section.items = items
        section.updatedAt = totalSize
        // Called once even when the query returns nothing; the section then has no items and
        // updatedAt 0.
        entryMap.accept(section)
        return true
    }

    override fun clearCache(entryMap: MediaSection): Boolean {
        return true
    }
}
