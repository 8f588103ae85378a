/*
 * Keeps a LiveData list of photo items drawn from the external image media store and refreshes it
 * when that store changes. loadImages runs queryImages on an IO thread and publishes the result to
 * images. On its first completed run it registers a ContentChangeObserver whose callback calls
 * loadImages again. The observer is kept in contentObserver so that later loads skip registration
 * and onCleared can unregister it.
 */
package app.photo.fragment

import kotlinx.coroutines.Dispatchers
import android.content.ContentUris
import android.database.ContentObserver
import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import app.base.log.Log
import app.base.mvvm.AbstractFileTask
import app.download.util.Logger
import app.photo.adapter.PhotoItem
import app.common.text.codec.runtime.StringDecoderA
import support.text.StringDecoder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData

class PhotoViewModel : AbstractFileTask() {

    /**
     * Set on the main thread with a new list after each query completes, and stays unset until the
     * first query finishes.
     */
    val images = MutableLiveData<List<PhotoItem>>()
    /**
     * Stays null until the first load registers an observer; once set, later loads do not register
     * another.
     */
    var contentObserver: ContentObserver? = null

    fun loadImages() {
        viewModelScope.launch {
            val imagesList = queryImages()
            // setValue must run on the main thread, and the coroutine resumes there after
            // queryImages leaves its IO context.
            images.setValue(imagesList)

            if (contentObserver == null) {
                val contentResolver = getContext().contentResolver
                val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                // Query the images again whenever the media store reports a change
                val observer = ContentChangeObserver({ loadImages() }, Handler())
                contentResolver.registerContentObserver(uri, true, observer)
                contentObserver = observer
            }
        }
    }

    suspend fun queryImages(): List<PhotoItem> {
        val imagesList = mutableListOf<PhotoItem>()
        withContext(Dispatchers.IO) {
            val projection = arrayOf<String>()
            val selection = StringDecoder.decode(byteArrayOf(), 68)
            val selectionArgs = arrayOf(
                parseDateToSeconds(22, 10, 2008).toString(),
                StringDecoder.decode(byteArrayOf(), 124)
            )
            val sortOrder = StringDecoder.decode(byteArrayOf(), 160)
            // If query returns null, use is skipped and an empty list is returned; otherwise use
            // closes the cursor after the loop.
            getContext().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 98))
                // Each getColumnIndexOrThrow call throws IllegalArgumentException if the cursor
                // lacks that column, which ends the query.
                val dateAddedColumn = cursor.getColumnIndexOrThrow(
                    StringDecoderA.decode(
                        byteArrayOf(),
                        215
                    )
                )
                val mimeTypeColumn = cursor.getColumnIndexOrThrow(
                    StringDecoderA.decode(
                        byteArrayOf(),
                        106
                    )
                )
                val dataColumn =
                    cursor.getColumnIndexOrThrow(StringDecoderA.decode(byteArrayOf(), 246))
                val sizeColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 153))
                Log.d(StringDecoderA.decode(byteArrayOf(), 156) + cursor.count + StringDecoderA.decode(byteArrayOf(), 123))
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val date = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateAddedColumn)))
                    val mimeType = cursor.getString(mimeTypeColumn)
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    val size = cursor.getString(sizeColumn)
                    Logger.DEFAULT.info(StringDecoderA.decode(byteArrayOf(), 180) + size)
                    // A row is kept only when its size text is present and parses to 1000 or more;
                    // for example "999" is dropped and "1000" goes on to the path check.
                    if (!size.isNullOrEmpty() && size.toLong() >= 1000) {
                        val dataV = cursor.getString(dataColumn)
                        if (!dataV.isNullOrEmpty()) {
                            Logger.DEFAULT.info(StringDecoderA.decode(byteArrayOf(), 240) + dataV)
                            // Rows whose path does not name an existing file are skipped.
                            if (File(dataV).exists()) {
                                val photoItem = PhotoItem(dataV)
                                imagesList.add(
                                    photoItem
                                )
                            }
                        }
                    }
                }
            }
        }
        Log.d(
            StringDecoderA.decode(
                byteArrayOf(),
                25
            ) + imagesList.size + StringDecoder.decode(byteArrayOf(), 10)
        )
        return imagesList
    }

    /**
     * Unregisters the observer that loadImages registered, if any, so it stops triggering reloads
     * once the ViewModel is cleared.
     */
    override fun onCleared() {
        contentObserver?.let {
            getContext().contentResolver.unregisterContentObserver(it)
        }
    }

    /**
     * Builds text such as "22.10.2008" from the arguments and parses it with the formatter. The
     * milliseconds are converted to whole seconds with the remainder dropped, so 1999 ms gives 1.
     * A null parse result gives 0.
     */
    private fun parseDateToSeconds(day: Int, month: Int, year: Int): Long {
        val formatter = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 229))
        return TimeUnit.MILLISECONDS.toSeconds(
            formatter.parse(
                "$day.$month.$year"
            )?.time ?: 0L
        )
    }
}
