/*
 * Lists files from the media store, turns each usable row into a one-item MediaSection describing
 * a package archive, and can later delete the files those sections point to. load walks the cursor
 * and hands each row to createApkItem, passing any non-null result to the callback. The item's
 * description carries the file path that clearCache reads back. Rows for which createApkItem
 * returns null are skipped, but an exception anywhere in the loop ends the whole scan.
 */
package app.apk.scan

import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import app.base.core.AppComponentHolder
import java.io.File
import app.strings.ByteStringDecoder
import app.db.functional.MediaItem2
import app.db.functional.MediaSection
import app.scan.base.ScanTask
import app.cache3.FileUtils
import io.reactivex.rxjava3.functions.Consumer as Callback
import codec.text.TextDecoder

@Suppress("DEPRECATION")
class ApkScanner : ScanTask() {
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 36)
        }
    }

    /**
     * Returns false only when the query gives no cursor; it returns true both after a full pass
     * and after an exception ends the pass early.
     */
    override fun load(callback: Callback<MediaSection>): Boolean {
        var cursor: Cursor? = null
        try {
            val uri = MediaStore.Files.getContentUri(TextDecoder.decode(byteArrayOf(), 94))
            cursor = AppComponentHolder.baseAppComponent.context().contentResolver.query(
                uri, arrayOf(),
                ByteStringDecoder.decode(byteArrayOf(), 238),
                arrayOf(),
                null
            )
            if (cursor == null) {
                Log.i(ByteStringDecoder.decode(byteArrayOf(), 220), ByteStringDecoder.decode(byteArrayOf(), 34))
                return false
            }
            // getColumnIndexOrThrow throws if a column is missing, which lands in the catch below,
            // so load returns true with nothing delivered.
            val titleColumn = cursor.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 175))
            val pathColumn = cursor.getColumnIndexOrThrow(TextDecoder.decode(byteArrayOf(), 4))
            val dateColumn = cursor.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 79))
            while (cursor.moveToNext()) {
                val title = cursor.getString(titleColumn)
                val path = cursor.getString(pathColumn)
                // createApkItem drops rows whose date is zero or negative, so a row with dateAdded
                // 0 never reaches the callback.
                val dateAdded = cursor.getLong(dateColumn)
                Log.i(ByteStringDecoder.decode(byteArrayOf(), 74), ByteStringDecoder.decode(byteArrayOf(), 6) + title + TextDecoder.decode(byteArrayOf(), 84) + path + ByteStringDecoder.decode(byteArrayOf(), 184) + dateAdded)
                val item = createApkItem(title, dateAdded, path)
                if (item != null) callback.accept(item)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        } finally {
            // Closing in finally covers the early return, the normal end and the exception path
            // alike.
            cursor?.close()
        }
    }

    /**
     * Returns null when the date is not positive, the path is not an existing regular file, or the
     * archive yields no package info; otherwise it returns one section of type 8.
     */
    fun createApkItem(title: String, dateAdded: Long, path: String): MediaSection? {
        if (dateAdded <= 0) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 237), TextDecoder.decode(byteArrayOf(), 115))
            return null
        }

        val context = AppComponentHolder.baseAppComponent.context()
        val packageInfo = File(path)
            ?.takeIf { it.exists() && it.isFile }
            ?.let { 
                // Parsing errors are caught here and treated like missing package info, so the
                // method returns null for that row.
                try {
                    context.packageManager?.getPackageArchiveInfo(path, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        if (packageInfo == null) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 32), ByteStringDecoder.decode(byteArrayOf(), 182))
            return null
        }

        val packageName = packageInfo.packageName
        // For versionName "1.2" this gives "v1.2 " followed by one of two labels, chosen by
        // whether an installed app with that package name is enabled; any lookup failure, such as
        // the package not being installed, picks the second label.
        val versionInfo = buildString {
            append('v').append(packageInfo.versionName).append(' ')
            append(
                try {
                    context.packageManager.getApplicationInfo(packageName, 0).enabled
                } catch (e: Exception) { false }
                .let { if (it) ByteStringDecoder.decode(byteArrayOf(), 62) else TextDecoder.decode(byteArrayOf(), 30) }
            )
        }

        return MediaSection(
            type = 8,
            title = title,
            icon = try {
                // A NameNotFoundException here leaves the section without an icon instead of
                // dropping it.
                packageInfo.applicationInfo!!.loadIcon(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) { null },
            updatedAt = dateAdded,
            subtitle = packageName,
            items = arrayListOf(
                MediaItem2(
                    packageName, 5, 6,
                    ByteStringDecoder.decode(byteArrayOf(), 15), versionInfo,
                    duration = dateAdded,
                    description = path
                )
            )
        )
    }

    /**
     * Deletes the file named by each item's description and returns true when items is null; if a
     * delete throws it returns false, and files already deleted stay deleted.
     */
    override fun clearCache(mediaSection: MediaSection): Boolean {
        return try {
            mediaSection.items?.forEach { FileUtils.delete(it.description) }
            true
        } catch (e: Exception) {
            false
        }
    }
}
