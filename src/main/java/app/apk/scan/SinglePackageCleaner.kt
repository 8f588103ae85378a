/*
 * Runs the same lookup, group and scan flow as PackageCleaner, but for one package name given at
 * construction instead of every installed user app. Unlike PackageCleaner, it still gives the
 * callback a result when nothing is found.
 */
package app.apk.scan

import android.os.Build
import android.util.Log

import io.reactivex.rxjava3.functions.Consumer as Callback

import app.common.text.codec.runtime.StringDecoderA
import app.db.functional.MediaSection
import app.cache.model.ItemRepository
import app.cache.scan.PackageScanner as LegacyStorageScanner
import app.cache.scan.Scanner
import app.cache.scan.DocumentScanner as ScopedStorageScanner
import app.junk.executor.AppGrouper
import app.cache3.FileUtils
import app.scan.base.ScanTask
import support.text.StringDecoder

class SinglePackageCleaner(packageName: String, tag: String) : ScanTask() {
    companion object {
        private val label = StringDecoder.decode(byteArrayOf(), 41)
    }

    var worker: Scanner? = null
    /**
     * Mutable, so it can be replaced between runs; load reads it once into a local before checking
     * it.
     */
    var packageName: String? = packageName

    /**
     * Fails the same way as PackageCleaner: an exception stops the loop and returns false, and a
     * null item list counts as success.
     */
    override fun clearCache(section: MediaSection): Boolean {
        return try {
            val items = section.items
            if (items != null) {
                for (e in items) {
                    FileUtils.delete(e.description)
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun load(callback: Callback<MediaSection>): Boolean {
        val name = packageName
        // A null or empty name returns false before the repository is queried, and the callback is
        // not invoked.
        if (name.isNullOrEmpty()) return false
        val packages = mutableListOf(name)
        val entries = ItemRepository.getInstance().fetchItems(packages)
        // The count is appended as entries?.size, so a null result from fetchItems is logged as
        // the text null rather than throwing.
        Log.i(
                StringDecoderA.decode(byteArrayOf(), 243) + packageName,
                StringBuilder().append(
                        StringDecoder.decode(byteArrayOf(), 227)
                ).append(entries?.size).toString()
        )
        if (entries == null || entries.isEmpty()) {
            Log.e(
                    StringDecoder.decode(byteArrayOf(), 227) + packageName,
                    StringDecoderA.decode(byteArrayOf(), 95)
            )
            // An empty MediaSection, with null items and zero values, is delivered so the listener
            // still receives exactly one result before load returns false.
            callback.accept(MediaSection(null, "", "", null, 0L, null, null, 0))
            return false
        }
        val mapping = AppGrouper.group(packages, entries)
        this.worker = if (Build.VERSION.SDK_INT >= 30) {
            ScopedStorageScanner()
        } else {
            LegacyStorageScanner()
        }
        this.worker?.scan(mapping, callback, 1)
        return true
    }
}
