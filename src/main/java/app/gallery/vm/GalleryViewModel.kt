/*
 * Queries MediaStore for external images on the IO dispatcher and wraps each usable row as a
 * type-1 Payload tagged with its file path. After the query, it publishes to albums a first album
 * holding every image with spacers, followed by one album per path label. It returns the same
 * image list with type-2 spacers inserted. A ContentObserver, if one is set, is unregistered when
 * the view model is cleared.
 */
package app.gallery.vm

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.base.frame.FrameController
import app.base.core.AppComponentHolder
import app.download.util.Logger
import app.network.request2.Payload as Album
import app.network.request2.RequestOptions as Payload
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.util.collection.getFromEnd
import app.util.ByteStrings
import support.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class GalleryViewModel : FrameController() { val images = MutableLiveData<List<Payload>>()
    val albums = MutableLiveData<List<Album>>()

    // Inserts a spacer item (type 2) before every ninth entry.
    fun insertSpacers(list: MutableList<Payload>): MutableList<Payload> {
        // An empty input is returned as the same instance; any other input yields a new list.
        if (list.isEmpty()) return list
        val r = list.size
        val acc = ArrayList<Payload>()
        for (i in 0 until r) {
            // A spacer goes in front of indices 9, 18, 27 and so on, so it follows each full run
            // of nine items. For example, 20 items get spacers before indices 9 and 18, giving 22
            // entries.
            if (i > 0 && i % 9 == 0) {
                acc.add(Payload(2))
            }
            acc.add(list[i])
        }
        return acc
    }
    /**
     * When set, this observer is unregistered in onCleared.
     */
    var contentObserver: ContentObserver? = null
    fun loadImages() = viewModelScope.launch { loadImagesCoroutine() }
    suspend fun queryImages(): List<Payload> {
        val out = ArrayList<Payload>()
        return withContext(Dispatchers.IO) {
            val projection = arrayOf<String>()
            val selection = StringDecoder.decode(byteArrayOf(), 190)
            // The first argument is a parsed date converted to epoch seconds, falling back to 0
            // when parse returns null. The second is a fixed string.
            val selectionArgs = arrayOfNulls<String>(2).apply {
                set(0, TimeUnit.MILLISECONDS.toSeconds(SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 55)).parse("")?.time ?: 0L).toString())
                set(1, ByteStrings.decode(byteArrayOf(), 57))
            }
            val sortOrder = ByteStrings.decode(byteArrayOf(), 130)
            // A null cursor skips the loop, so out stays empty and no albums are published.
            AppComponentHolder.baseAppComponent.context().contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 137))
                val dateColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 169))
                val nameColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 13))
                val dataColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 161))
                val sizeColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 139))
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val createdTime = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateColumn)))
                    val name = cursor.getString(nameColumn)
                    val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    val path = cursor.getString(dataColumn)
                    val size = cursor.getString(sizeColumn)
                    // Rows with a null or empty size, or a size below 1000, are dropped before the
                    // path checks.
                    if (size.isNullOrEmpty() || size.toLong() < 1000) continue
                    if (path.isNullOrEmpty()) continue
                    // This checks the filesystem, so rows whose file has been deleted are skipped
                    // even though MediaStore still lists them.
                    if (!File(path).exists()) continue
                    out.add(Payload(1).apply { this.tag = path })
                }
            }
            // The also block publishes albums and logs the count. The let block then returns a
            // spaced copy of this list to the caller.
            out
        }.also {
            // albums is only updated when at least one image was found; otherwise it keeps its
            // previous value. setValue runs after withContext returns, so the caller must be on
            // the main thread.
            if (it.size > 0) {
                val l = ArrayList<Album>()
                // The first album gets a spaced copy, while the per-label albums below get the
                // plain payloads.
                l.add(Album(ByteStrings.decode(byteArrayOf(), 16), insertSpacers(it)))
                // Groups the images into albums named after a segment of their path.
                for (payload in it) {
                    val path = payload.tag
                    val label = if (!path.isNullOrEmpty()) {
                        val parts = path.split(File.separator)
                        // Paths with fewer than two separator-split parts get an empty label and
                        // join no per-label album.
                        if (parts.size >= 2) getFromEnd(parts, 2) else ""
                    } else {
                        ""
                    }
                    if (label.isNotEmpty()) {
                        // Lookup is linear and takes the first album whose label matches,
                        // including the first album, or appends a new one.
                        val album = l.find { value -> label == value.label } ?: Album(label, ArrayList()).also { value -> l.add(value) }
                        album.items.add(payload)
                    }
                }
                albums.setValue(l)
            }
            Logger.log(ByteStrings.decode(byteArrayOf(), 102) + it.size + StringDecoder.decode(byteArrayOf(), 31))
        }.let { insertSpacers(it) }
    }
    override fun onCleared() {
        contentObserver?.let {
            AppComponentHolder.baseAppComponent.context().contentResolver.unregisterContentObserver(it)
        }
    }
}
