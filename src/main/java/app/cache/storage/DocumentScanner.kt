/*
 * Gathers file entries from one fixed location in storage and hands them over as one MediaSection.
 * On Android R and later, load walks a document tree whose URI is stored in shared preferences,
 * via listTreeDocuments and the recursive collectDocuments. On older releases it lists one
 * directory under the external storage root through listLocalFiles. Either way the items are
 * turned into MediaEntry rows, their sizes are summed, and the section goes to the callback only
 * if the whole scan finished.
 */
package app.cache.storage

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.db.functional.KeyValue
import app.db.functional.MediaItem2 as MediaEntry
import app.db.functional.MediaItem
import app.db.functional.MediaSection
import app.scan.base.ScanTask
import app.cache3.FileUtils
import app.base.core.AppComponentHolder
import app.common.format.builder.StringBuilders
import app.util.ByteStrings
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import strings.codec.StringCodec

class DocumentScanner : ScanTask() {
    override fun load(callback: Consumer<MediaSection>): Boolean {
        // The section is filled in place below and sent only after every step has succeeded.
        val data = MediaSection(4,
            ByteStrings.decode(byteArrayOf(), 229), ByteStrings.decode(byteArrayOf(), 3),
            null, details = KeyValue(StringCodec.decode(byteArrayOf(), 136), ByteStrings.decode(byteArrayOf(), 59)))
        try {
            val documents: MutableList<MediaItem> = ArrayList()
            // Scoped storage: files can only be reached through the granted document tree
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                documents.addAll(listTreeDocuments())
            } else {
                val files = listLocalFiles()
                if (files != null) {
                    documents.addAll(files)
                }
            }
            // Total size of all found items; for example, two items of 100 and 250 bytes give 350.
            var len = 0L
            val elements: MutableList<MediaEntry> = java.util.ArrayList()
            for (v1 in documents) {
                // Each MediaItem field is moved into a MediaEntry field under a different name
                // (path into artist, length into timestamp and so on), with rank 0 and index 100
                // for every row.
                elements.add(
                    MediaEntry(
                        rank = 0,
                        index = 100,
                        artist = v1.path,
                        description = v1.title,
                        duration = v1.itemId,
                        timestamp = v1.length,
                        title = v1.mimeType,
                    )
                )
                len += v1.length
            }
            data.updatedAt = len
            data.items = elements
        } catch (e: Exception) {
            return false
        }
        callback.accept(data)
        return true
    }

    override fun clearCache(item: MediaSection): Boolean {
        // Deletes nothing; it only reports success.
        return true
    }

    fun listLocalFiles(): MutableList<MediaItem>? {
        val elements: MutableList<MediaItem> = java.util.ArrayList()
        val outDir = StringBuilders.appendDecodedString(
            byteArrayOf(), 5, StringBuilders.startBuilder(FileUtils.getExternalStorageRoot())
        )
        val file = File(outDir)
        // A missing directory gives null, which load treats as nothing found, while an unreadable
        // listing gives an empty list.
        if (!file.exists()) {
            return null
        }

        val files = file.listFiles()
        if (files != null) {
            for (file in files) {
                // Takes everything after the first separator. If the separator is absent, indexOf
                // gives -1, so the whole name is kept.
                val extension = file.name.substring(file.name.indexOf(ByteStrings.decode(byteArrayOf(), 213)) + 1)
                elements.add(
                    MediaItem(file.lastModified(),
                    "$outDir/${file.name}",
                    file.length(),
                    extension,
                    file.name
                )
                )
            }
        }

        return elements
    }

    fun listTreeDocuments(): List<MediaItem> {
        val elements = mutableListOf<MediaItem>()
        val application = AppComponentHolder.baseAppComponent.application()
        val sp = application.getSharedPreferences(ByteStrings.decode(byteArrayOf(), 91), Context.MODE_PRIVATE)
        // The tree URI comes from a stored grant; if it cannot be opened, fromTreeUri gives null
        // and the result stays empty.
        val treeUri = Uri.parse(sp.getString(StringCodec.decode(byteArrayOf(), 50), ""))

        val treeDocument = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application(), treeUri)

        val rootUri = treeDocument?.uri
        if (rootUri != null) {
            val files = DocumentFile.fromTreeUri(
                AppComponentHolder.baseAppComponent.application(), rootUri
            )!!.listFiles()
            for (file in files) {
                // Only top-level directories whose document ID equals the joined value are walked;
                // top-level files are skipped.
                if (file.isDirectory &&
                    DocumentsContract.getDocumentId(file.uri) ==
                    StringCodec.decode(byteArrayOf(), 16) + StringCodec.decode(byteArrayOf(), 62)) {
                    val elems = mutableListOf<MediaItem>()
                    // Items are gathered into a local list first and then added in one batch.
                    collectDocuments(file.uri, { v -> elems.add(v) })
                    elements.addAll(elems)
                }
            }
        }

        return elements
    }

    /**
     * Walks directories depth-first. A directory with the matching ID has only its direct files
     * reported, and it is not searched further. Any other directory is searched again, and files
     * outside a matching directory are never reported.
     */
    fun collectDocuments(uri: Uri, callback: Consumer<MediaItem>) {
        val files = DocumentFile.fromTreeUri(
            AppComponentHolder.baseAppComponent.application(), uri
        )!!.listFiles()
        for (file in files) {
            if (file.isDirectory) {
                if (DocumentsContract.getDocumentId(file.uri) ==
                    StringCodec.decode(byteArrayOf(), 16) + StringCodec.decode(byteArrayOf(), 148)) {
                    val entries = DocumentFile.fromTreeUri(
                        AppComponentHolder.baseAppComponent.application(), file.uri
                    )!!.listFiles()
                    for (entry in entries) {
                        if (entry.isFile) {
                            var extension = ""
                            val filename = entry.name
                            if (filename != null) {
                                extension = filename.substring(filename.indexOf(ByteStrings.decode(byteArrayOf(), 160)) + 1)
                            }
                            callback.accept(
                                MediaItem(
                                    entry.lastModified(),
                                    "",
                                    entry.length(),
                                    extension,
                                    entry.name!!,
                                    entry.uri,
                                )
                            )
                        }
                    }
                } else {
                    // search recursively
                    collectDocuments(file.uri, callback)
                }
            }
        }
    }
}
