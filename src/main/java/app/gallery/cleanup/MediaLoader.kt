/*
 * Reads media rows through the content resolver into TrackInfo lists, optionally limited to one
 * bucket. queryMedia walks the VideoStore URI and keeps items marked remote or local that have a
 * positive duration. queryMediaList walks the MediaStoreHelper URI and projection, and keeps
 * non-null items that are not flagged both ways and have a positive duration. Both catch any
 * exception, log it at debug level and return the rows gathered so far. getInstance hands out one
 * lazily built shared instance.
 */
package app.gallery.cleanup

import android.content.Context
import android.util.Log
import app.media.model.TrackInfo
import app.gallery.ImageCountLoader
import app.gallery.MediaStoreHelper
import app.gallery.VideoBucketReader
import app.gallery.VideoStore
import app.strings.ByteStringDecoder
import oooO00o0.o0ooOOo.oooOOOo0

class MediaLoader {

    private val imageQuery = MediaStoreHelper()
    private val videoQuery = VideoStore()
    private val audioQuery = ImageCountLoader()
    private val documentQuery = VideoBucketReader()

    /**
     * The declared return type is Any, but every path returns the mutable TrackInfo list built
     * here.
     */
    fun queryMedia(context: Context, bucketId: String, sortOrder: Int, page: Int): Any {
        val results = mutableListOf<TrackInfo>()
        val ctx = context.applicationContext
        val resolver = ctx.contentResolver

        // Int.MIN_VALUE as bucket id means no bucket filter
        val selection: String?
        val selectionArgs: Array<String>?
        if (bucketId != Int.MIN_VALUE.toString()) {
            selection = ByteStringDecoder.decode(byteArrayOf(), 106)
            selectionArgs = arrayOf(bucketId)
        } else {
            selection = null
            selectionArgs = null
        }

        val columns = ArrayList<String>()
        columns.add(oooOOOo0.oO0o0o00(byteArrayOf(), 114))
        columns.add(ByteStringDecoder.decode(byteArrayOf(), 178))
        columns.add(oooOOOo0.oO0o0o00(byteArrayOf(), 229))
        columns.add(oooOOOo0.oO0o0o00(byteArrayOf(), 114))
        columns.add(oooOOOo0.oO0o0o00(byteArrayOf(), 168))
        columns.add(ByteStringDecoder.decode(byteArrayOf(), 21))
        columns.add(oooOOOo0.oO0o0o00(byteArrayOf(), 227))
        columns.add(ByteStringDecoder.decode(byteArrayOf(), 59))
        columns.add(oooOOOo0.oO0o0o00(byteArrayOf(), 154))
        // The projection holds nine column names, in the order they were added.
        val projection = columns.toTypedArray()

        val orderBy = oooOOOo0.oO0o0o00(byteArrayOf(), 42)
        val contentUri = videoQuery.getContentUri()

        try {
            // A null cursor returns the empty list at once.
            val cursor = resolver.query(contentUri, projection, selection, selectionArgs, orderBy)
                ?: return results
            cursor.use { c ->
                c.moveToFirst()
                do {
                    val item = videoQuery.readVideo(context, c)
                    // A row is kept when either source flag is set and its duration is above zero,
                    // so a duration of 0 or less drops it.
                    if ((item.isRemoteSource() || item.isLocalSource()) && item.duration > 0) {
                        results.add(item)
                    }
                } while (c.moveToNext())
                if (!c.isClosed) {
                    c.close()
                }
            }
        } catch (e: Exception) {
            // An exception while querying or reading ends the loop, and rows added before it are
            // still returned.
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 106), oooOOOo0.oO0o0o00(byteArrayOf(), 12) + e.message)
        }

        return results
    }

    /**
     * This loop starts with moveToNext, so an empty cursor gives an empty list without reading any
     * row.
     */
    fun queryMediaList(context: Context, bucketId: String, sortOrder: Int, page: Int): List<TrackInfo> {
        val results = mutableListOf<TrackInfo>()
        val contentUri = imageQuery.getContentUri()
        val projection = imageQuery.getProjection()

        // Int.MIN_VALUE as bucket id means no bucket filter
        val selection: String?
        val selectionArgs: Array<String>?
        if (bucketId != Int.MIN_VALUE.toString()) {
            selection = ByteStringDecoder.decode(byteArrayOf(), 10)
            selectionArgs = arrayOf(bucketId)
        } else {
            selection = null
            selectionArgs = null
        }
        val sortOrderString = ByteStringDecoder.decode(byteArrayOf(), 236)

        try {
            val cursor = context.applicationContext.contentResolver.query(contentUri, projection, selection, selectionArgs, sortOrderString)

            cursor?.let {
                while (it.moveToNext()) {
                    val item = imageQuery.buildMediaItem(context, it)
                    if (item != null) {
                        // skip items flagged both remote and local
                        if (!item.isRemoteSource() || !item.isLocalSource()) {
                            if (item.duration > 0) {
                                results.add(item)
                            }
                        }
                    }
                }
                it.close()
            }
        } catch (e: Exception) {
            // As in queryMedia, a failure keeps the items already collected.
            Log.d(oooOOOo0.oO0o0o00(byteArrayOf(), 62), oooOOOo0.oO0o0o00(byteArrayOf(), 6) + e.message)
        }

        return results
    }

    companion object {
        init {
            // decoded value is not used
            oooOOOo0.oO0o0o00(byteArrayOf(), 37)
        }

        /**
         * LazyThreadSafetyMode.NONE takes no lock, so getInstance expects to be called from one
         * thread. Concurrent first calls could each build their own MediaLoader.
         */
        private val instanceHolder = lazy(LazyThreadSafetyMode.NONE) { MediaLoader() }
        fun getInstance(): MediaLoader = instanceHolder.value
    }
}
