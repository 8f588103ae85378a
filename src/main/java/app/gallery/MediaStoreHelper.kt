/*
 * Works with the images table of MediaStore in two directions. insertAndScan copies a file into
 * the DCIM directory, inserts a row describing the copy at the URI from getContentUri, and asks
 * the media scanner to scan the copy. queryFiles reads the rows matching one selection argument at
 * that same URI, with the getProjection columns, and turns each row into a TrackInfo through
 * buildMediaItem, which drops rows that fail its checks. The class keeps no state of its own, and
 * the companion init runs once before any member is used.
 */
package app.gallery

import android.annotation.SuppressLint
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
import o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0
import java.io.File

class MediaStoreHelper {
    
    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            oooOOOo0.oooOOOo0(byteArrayOf(), 171)
        }
    }

    /**
     * The copy is made before the row is inserted, so the path and length stored in the row
     * describe a file already on disk. The method returns true whatever insert returns, and it
     * does not wait for the scan to finish.
     */
    fun insertAndScan(context: Context, image:String): Boolean {
        val resolver = context.contentResolver
        val copyFile = File(getDcimDirectory() + oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 76) + getFileName(image))
        copyFile(image, copyFile.absolutePath)
        // One millisecond timestamp is read once and shared by three columns, so all three hold
        // the same value.
        val currentTime = System.currentTimeMillis()
        val newImageDetails = ContentValues()
        newImageDetails.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 153), copyFile.name)
        newImageDetails.put(oooOOOo0.oooOOOo0(byteArrayOf(), 67), copyFile.name)
        newImageDetails.put(oooOOOo0.oooOOOo0(byteArrayOf(), 125), oooOOOo0.oooOOOo0(byteArrayOf(), 151))
        newImageDetails.put(oooOOOo0.oooOOOo0(byteArrayOf(), 55), currentTime)
        newImageDetails.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 39), currentTime)
        newImageDetails.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 12), currentTime)
        newImageDetails.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 22), 0)
        newImageDetails.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 204), copyFile.absolutePath)
        newImageDetails.put(oooOOOo0.oooOOOo0(byteArrayOf(), 7), copyFile.length())
        resolver.insert(getContentUri(), newImageDetails)
        MediaScannerConnection.scanFile(context, arrayOf(copyFile.path), arrayOf<String>(), ScanCompletedListener)
        return true
    }

    /**
     * Completion callback for the scan that ignores the path and URI it receives, so no caller
     * learns when the scan ends or which URI it produced.
     */
    object ScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(s: String?, uri: Uri?) {}
    }

    /**
     * Columns requested by queryFiles; buildMediaItem looks up its values by column name in the
     * cursor built from this list.
     */
    fun getProjection():Array<String> {
        val arrayList: ArrayList<String> = ArrayList()

        arrayList.add(oooOOOo0.oooOOOo0(byteArrayOf(), 124))
        arrayList.add(oooOOOo0.oooOOOo0(byteArrayOf(), 3))
        arrayList.add(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 193))

        arrayList.add(oooOOOo0.oooOOOo0(byteArrayOf(), 5))
        arrayList.add(oooOOOo0.oooOOOo0(byteArrayOf(), 187))
        arrayList.add(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 51))
        arrayList.add(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 0))
        arrayList.add(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 222))

        arrayList.add(oooOOOo0.oooOOOo0(byteArrayOf(), 180))
        arrayList.add(oooOOOo0.oooOOOo0(byteArrayOf(), 111))

        arrayList.add(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 88))
        arrayList.add(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 35))

        return arrayList.toTypedArray()
    }

    fun getContentUri():Uri {
        // From Android Q onward, the URI is built for the volume named by the string passed in; on
        // older versions, the fixed external images URI is used.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 185))
        } else
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    @SuppressLint("Range")
    fun queryFiles(context: Context, where: String, start:Int, end:Int): List<TrackInfo> {
        val list = ArrayList<TrackInfo>()
        val contentResolver = context.contentResolver
        val selection = oooOOOo0.oooOOOo0(byteArrayOf(), 22)
        val selectionArgs = arrayOf(where)
        val orderBy = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 37)
        val projection = getProjection()


        val imageUri = getContentUri()
        try {

            // A null cursor ends the call early and returns the empty list.
            val cursorReport = contentResolver.query(imageUri, projection, selection, selectionArgs, orderBy) ?: return list

            cursorReport.use {
                it.moveToFirst()

                do {
                    // In a Kotlin do-while loop, continue jumps to the loop condition, so a row
                    // rejected by buildMediaItem still advances the cursor through moveToNext.
                    val mediaItem = buildMediaItem(context, it) ?: continue
                    // Besides the source check, an item is kept only when its duration is above
                    // zero, which is after buildMediaItem has multiplied it by 1000.
                    if ((!mediaItem.isRemoteSource() || !mediaItem.isLocalSource()) && mediaItem.duration > 0) {
                        list.add(mediaItem)
                    }
                } while (it.moveToNext())
            }


        } catch (e:Exception) {
            // Any exception raised during the query or the walk over rows is only logged. The list
            // returned then holds the items added before the failure.
            Log.d(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 47), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 229) + e.message)
        }

        return list
    }
    @SuppressLint("Range")
    fun buildMediaItem(context: Context, cursor: Cursor): TrackInfo? {
        val id = cursor.getLong(cursor.getColumnIndex(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 245)))
        val playUri = cursor.getString(cursor.getColumnIndex(oooOOOo0.oooOOOo0(byteArrayOf(), 104)))

        // A row is rejected with null when its path is null or empty or its id is negative; this
        // is checked before the file system is touched.
        if (playUri == null || playUri.isEmpty() || id < 0) {
            return null
        }

        // Only paths of files that exist are kept
        if (!File(playUri).exists()) {
            return null
        }

        val bucket = cursor.getLong(cursor.getColumnIndex(oooOOOo0.oooOOOo0(byteArrayOf(), 178)))
        val fileName = cursor.getString(cursor.getColumnIndex(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 188)))
        val title = cursor.getString(cursor.getColumnIndex(oooOOOo0.oooOOOo0(byteArrayOf(), 16)))
        val album = cursor.getString(cursor.getColumnIndex(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 170)))
        val type = cursor.getString(cursor.getColumnIndex(oooOOOo0.oooOOOo0(byteArrayOf(), 154)))
        val duration = cursor.getLong(cursor.getColumnIndex(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 167)))
        val width = cursor.getLong(cursor.getColumnIndex(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 150)))
        val height = cursor.getLong(cursor.getColumnIndex(oooOOOo0.oooOOOo0(byteArrayOf(), 172)))
        // A zero width or height also rejects the row. The stored duration is multiplied by 1000
        // before it reaches TrackInfo, so a stored 7 becomes 7000.
        return if (width == 0L || height == 0L) {
            null
        } else TrackInfo(bucket, fileName, playUri, duration * 1000, type, id, title, album)
    }

}
