/*
 * Adds video files to the shared media collection and turns MediaStore rows back into TrackInfo
 * objects. addVideo copies the source, inserts a row describing the copy at the URI from
 * getContentUri, then has the media scanner index the file. readVideo reads one cursor row column
 * by column.
 */
package app.gallery

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.media.model.TrackInfo
import app.cache3.copyFile
import app.cache3.getDcimDirectory
import app.cache3.getFileName
import app.strings.ByteStringDecoder
import support.text.StringDecoder
import java.io.File

open class VideoStore {

    companion object {
        init {
            // Decoded once when the class loads; the result is not kept.
            ByteStringDecoder.decode(byteArrayOf(), 110)
        }
    }

    fun getContentUri(): Uri {
        // On API 29 (Q) and later the URI is built for a volume named by a decoded string; older
        // releases use the fixed external-storage URI.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(ByteStringDecoder.decode(byteArrayOf(), 180))
        } else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    open fun addVideo(context: Context, url: String): Boolean {
        val contentResolver: ContentResolver = context.contentResolver
        // The target path joins the DCIM directory, a decoded string and the name taken from url;
        // copyFile fills it first, so file.length() below gives the copied size.
        val file = File(getDcimDirectory() + StringDecoder.decode(byteArrayOf(), 184) + getFileName(url))
        val path = file.absolutePath
        copyFile(url, path)
        // One timestamp goes into three columns so they all agree.
        val timeInMillis = System.currentTimeMillis()
        val values = ContentValues()
        values.put(ByteStringDecoder.decode(byteArrayOf(), 125), file.name)
        values.put(ByteStringDecoder.decode(byteArrayOf(), 46), file.name)
        values.put(StringDecoder.decode(byteArrayOf(), 141), StringDecoder.decode(byteArrayOf(), 35))
        values.put(ByteStringDecoder.decode(byteArrayOf(), 194), timeInMillis)
        values.put(StringDecoder.decode(byteArrayOf(), 68), timeInMillis)
        values.put(ByteStringDecoder.decode(byteArrayOf(), 118), timeInMillis)
        values.put(StringDecoder.decode(byteArrayOf(), 37), file.absolutePath)
        values.put(ByteStringDecoder.decode(byteArrayOf(), 18), file.length())

        // The inserted row's URI is only logged; the method returns true whatever insert gives
        // back.
        val contentUri = contentResolver.insert(getContentUri(), values)
        Log.d(StringDecoder.decode(byteArrayOf(), 152), StringDecoder.decode(byteArrayOf(), 68) + contentUri)

        // No MIME types are passed; the scan runs in the background, and ScanListener's callback
        // does nothing.
        MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf(), ScanListener)
        return true
    }

    object ScanListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {
            // Nothing to do once the scan finishes.
        }
    }

    /**
     * The cursor must sit on a row that holds every column read below; each value is found by
     * column name, not by position.
     */
    open fun readVideo(context: Context, cursor: Cursor): TrackInfo {
        val id = cursor.getLong(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 238)))
        val fileName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 7)))
        val name = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 156)))
        val album = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 217)))
        val artist = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 124)))
        val path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 34)))
        val dateAdded = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 115)))
        val size = cursor.getLong(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 188)))

        return TrackInfo(id, fileName, name, dateAdded, path, size, album, artist)
    }


}
