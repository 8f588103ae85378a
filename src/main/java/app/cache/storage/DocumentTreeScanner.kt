/*
 * Collects the files of one storage location into a MediaSection and passes it to a callback. On
 * Android 11 and later it reads a tree URI saved in shared preferences, picks a top-level
 * directory with a given document id and walks it recursively through walkTreeDocuments. Older
 * versions list one directory under external storage with java.io.File. load turns each MediaItem
 * into a MediaItem2, adds up their lengths and stores the total in updatedAt, while clearCache
 * deletes nothing.
 */
package app.cache.storage

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import io.reactivex.rxjava3.functions.Consumer

import java.io.File

import app.db.functional.MediaItem
import app.db.functional.KeyValue
import app.db.functional.MediaItem2
import app.db.functional.MediaSection

import app.base.core.AppComponentHolder
import app.cache3.FileUtils
import app.scan.base.ScanTask
import app.strings.ByteStringDecoder
import oooO00o0.o0ooOOo.oooOOOo0 as StringDecoder

class DocumentTreeScanner : ScanTask() {
    /**
     * Returns true without touching the section, so every clear request looks successful to the
     * caller.
     */
    override fun clearCache(section: MediaSection): Boolean {
        return true
    }

    override fun load(callback: Consumer<MediaSection>): Boolean {
        // The section is built before scanning with decoded title and detail strings; only
        // updatedAt and items are set afterwards.
        val statusSection = MediaSection(
            4,
            ByteStringDecoder.decode(byteArrayOf(), 60),
            StringDecoder.oO0o0o00(byteArrayOf(), 150),
            null,
            details = KeyValue(
                ByteStringDecoder.decode(byteArrayOf(), 5),
                StringDecoder.oO0o0o00(byteArrayOf(), 170)
            )
        )
        try {
            val mediaItems = arrayListOf<MediaItem>()
            // A null from listLocalFiles, meaning the root is missing, becomes an empty list, so
            // the section is still delivered with zero items.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mediaItems.addAll(listTreeDocuments())
            } else {
                mediaItems.addAll(listLocalFiles() ?: emptyList())
            }
            val exportList = arrayListOf<MediaItem2>()
            var totalSize = 0L
            // Fields are remapped as they stand: mimeType goes to artist, path to description,
            // length to timestamp and itemId to duration, with rank fixed at 0 and index at 100.
            mediaItems.forEach { item ->
                exportList.add(
                    MediaItem2(
                        rank = 0,
                        index = 100,
                        artist = item.mimeType,
                        description = item.path,
                        title = item.title,
                        timestamp = item.length,
                        duration = item.itemId,
                        contentUri = item.uri
                    )
                )
                // Files of 1000 and 2500 bytes give updatedAt 3500.
                totalSize += item.length
            }
            statusSection.updatedAt = totalSize
            statusSection.items = exportList
        } catch (ex: Exception) {
            return false
        }
        // The callback runs outside the try, so an exception it throws reaches the caller instead
        // of becoming false.
        callback.accept(statusSection)
        return true
    }

    fun listTreeDocuments(): List<MediaItem> {
        val mediaItems = arrayListOf<MediaItem>()
        val sharedPreferences = AppComponentHolder.baseAppComponent.application().getSharedPreferences(
            ByteStringDecoder.decode(byteArrayOf(), 91),
            Context.MODE_PRIVATE
        )
        val uri = Uri.parse(
            sharedPreferences.getString(
                StringDecoder.oO0o0o00(byteArrayOf(), 50),
                ""
            )
        )
        // The stored URI is wrapped and its uri is taken back, then the tree root is rebuilt from
        // it to list its children.
        val rootUri = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), uri)?.uri
        if (rootUri != null) {
            val files = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), rootUri)!!.listFiles()
            files.forEach {
                // At this level, files are ignored and only directories whose document id equals
                // the two decoded parts joined together are walked.
                if (it.isDirectory && DocumentsContract.getDocumentId(it.uri) == ByteStringDecoder.decode(byteArrayOf(), 122) + StringDecoder.oO0o0o00(byteArrayOf(), 179)) {
                    walkTreeDocuments(it.uri) { item -> mediaItems.add(item) }
                }
            }
        }
        return mediaItems
    }

    // Files are taken only from the directory whose document id matches; other directories are searched recursively.
    fun walkTreeDocuments(uri: Uri, action: Consumer<MediaItem>) {
        val anyFile: DocumentFile =
            DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), uri)!!
        anyFile.listFiles().forEach {
            if (it.isDirectory) {
                // This id is a separate decoded value from the one matched in listTreeDocuments.
                if (DocumentsContract.getDocumentId(it.uri) == ByteStringDecoder.decode(byteArrayOf(), 122) + StringDecoder.oO0o0o00(byteArrayOf(), 229)) {
                    val rootDocument = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), it.uri)!!
                    rootDocument.listFiles().forEach { item ->
                        if (item.isFile) {
                            // The extension is the text after the first separator. If the name has
                            // no separator, indexOf gives -1 and the whole name is kept.
                            val extension = item.name?.let { name ->
                                name.substring(name.indexOf(StringDecoder.oO0o0o00(byteArrayOf(), 7)) + 1)
                            }.orEmpty()
                            action.accept(
                                MediaItem(
                                    length = item.length(),
                                    path = "",
                                    itemId = item.lastModified(),
                                    title = item.name!!,
                                    mimeType = extension,
                                    uri = item.uri
                                )
                            )
                        }
                    }
                    // A matched directory is read only one level deep and is not recursed into.
                    // The loop then goes on with its siblings.
                    return@forEach
                }
                // Every other subdirectory is searched recursively, with no depth limit.
                walkTreeDocuments(it.uri, action)
            }
        }
    }

    fun listLocalFiles(): List<MediaItem>? {
        val mediaItems = arrayListOf<MediaItem>()
        val root =
            FileUtils.getExternalStorageRoot() + StringBuilder().append(ByteStringDecoder.decode(
                byteArrayOf(),
                44
            ))
        val rootDir = File(root)
        // Returning null tells a missing root apart from an empty one.
        if (!rootDir.exists()) return null
        val files = rootDir.listFiles()
        // listFiles can return null, which gives an empty list. Only direct children are read, and
        // directories are included as items.
        files?.forEach { file ->
            val filename = file.name
            val actualExtension =
                filename.substring(filename.indexOf(StringDecoder.oO0o0o00(byteArrayOf(), 155)) + 1)
            mediaItems.add(
                MediaItem(
                    length = file.length(),
                    path = root + '/' + file.name,
                    itemId = file.lastModified(),
                    title = file.name,
                    mimeType = actualExtension
                )
            )
        }
        return mediaItems
    }
}
