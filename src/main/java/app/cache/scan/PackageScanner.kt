/*
 * Walks the external storage folders named by each group's records and reports one MediaSection
 * per map key through the callback. scan resolves each record's path under the storage root and
 * hands existing paths to scanDirectory. scanDirectory recurses and appends one MediaItem2 per
 * file, plus one per empty folder. File sizes flow back through the progress callback into a
 * running total for the section. Clearing the shared running flag stops work between packages, and
 * a set cancelled flag makes the next scan call reset it and return at once.
 */
package app.cache.scan

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import app.base.core.AppComponentHolder
import app.cleaner.core.db.entity.ExtendedRecord
import app.db.functional.MediaItem2
import app.db.functional.MediaSection
import app.cache3.FileUtils
import app.ui.text.StringUtils
import app.strings.ByteStringDecoder
import java.io.File
import io.reactivex.rxjava3.functions.Consumer as Callback2
import support.text.StringDecoder

class PackageScanner : BaseScanner() {

    /**
     * Appends to results rather than returning a list, so one list collects the items for every
     * record of a package; for a folder with files of 10 and 20 bytes it adds two items and calls
     * progressCheck with 10, then 20.
     */
    fun scanDirectory(
        results: MutableList<MediaItem2>,
        dir: File,
        packageName: String,
        record: ExtendedRecord,
        progressCheck: Callback2<Long>
    ) {

        if (!dir.isDirectory) return

        val children = dir.listFiles()
        // An empty directory is reported as an item of its own
        if (children.isNullOrEmpty()) {
            results.add(
                createItem(
                    7,
                    7,
                    packageName,
                    record.code,
                    dir.name,
                    dir.path,
                    dir.length()
                )
            )

            progressCheck.accept(dir.length())
        }

        children?.forEach { child ->
            if (child.isDirectory) {
                scanDirectory(results, child, packageName, record, progressCheck)
            } else {
                val length = child.length()
                progressCheck.accept(length)

                results.add(
                    createItem(
                        record.rank ?: 0,
                        record.size ?: 0,
                        packageName,
                        record.code,
                        child.name,
                        child.path,
                        length
                    )
                )
            }

        }
    }

    override fun scan(
        records: Map<String, List<ExtendedRecord>>,
        callback: Callback2<MediaSection>,
        startIndex: Int
    ) {

        // A pending cancel is consumed here: the flag is reset, so only this one call is skipped.
        if (cancelled.get()) {
            cancelled.set(false)
            return
        }

        running.set(true)

        val rootPath = FileUtils.getExternalStorageRoot()
        if (rootPath.isEmpty()) {
            Log.e(
                ByteStringDecoder.decode(byteArrayOf(), 128),
                StringDecoder.decode(byteArrayOf(), 51)
            )
            return
        }

        // The return inside this loop leaves scan entirely, so once running is false every
        // remaining package is skipped, not just the current one.
        records.forEach { (packageName, recordList) ->
            if (!running.get()) return
            val allItems = mutableListOf<MediaItem2>()

            var categoryName = ""
            var totalSize: Long = 0
            // The section takes its name from the first record with a non-empty title.
            recordList.forEach { record ->
                if (categoryName.isEmpty()) categoryName = record.title ?: ""
                StringUtils.firstNonEmpty(record)?.let { mediaPath ->
                    if (mediaPath.isEmpty()) return@forEach
                    // Paths are resolved relative to the storage root, and a missing path skips
                    // only this record.
                    val contentFile = File(rootPath, mediaPath)
                    if (!contentFile.exists()) return@forEach
                    scanDirectory(allItems, contentFile, packageName, record) { size ->
                        totalSize += size
                    }
                }

            }

            val appContext = AppComponentHolder.baseAppComponent.context()
            var icon: Drawable? = null
            try {
                val info = appContext.packageManager.getPackageInfo(packageName, 0)
                icon =
                    info.applicationInfo?.loadIcon(appContext.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                // Package not installed: the section has no icon
            }

            val items = arrayListOf<MediaItem2>()
            // Keeps the first item for each description, while totalSize still counts every
            // scanned length.
            items.addAll(allItems.distinctBy { it.description })
            callback.accept(
                MediaSection(
                    startIndex,
                    categoryName,
                    packageName,
                    icon,
                    totalSize,
                    items = items
                )
            )

        }

    }

    companion object {
        private val TAG =
            ByteStringDecoder.decode(byteArrayOf(), 162)
    }

}
