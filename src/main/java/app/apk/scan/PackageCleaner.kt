/*
 * Finds cached files belonging to installed user apps and deletes the files a scan reports. load
 * lists every installed package except system apps and the running app itself, and looks up stored
 * entries for those package names in ItemRepository. It groups those entries by app with
 * AppGrouper and passes the grouping to a storage scanner. The scanner reports MediaSection
 * results through the callback. clearCache is the deletion step, removing the path held in each
 * item's description.
 */
package app.apk.scan

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log

import io.reactivex.rxjava3.functions.Consumer as Callback

import app.common.text.codec.runtime.StringDecoderA
import app.base.core.baseAppComponent
import app.db.functional.MediaSection
import app.cache.model.ItemRepository
import app.cache.scan.PackageScanner as LegacyStorageScanner
import app.cache.scan.Scanner
import app.cache.scan.DocumentScanner as ScopedStorageScanner
import app.junk.executor.AppGrouper
import app.cache3.FileUtils
import app.scan.base.ScanTask
import support.text.StringDecoder

class PackageCleaner : ScanTask() {
    companion object {
        private val label = StringDecoderA.decode(byteArrayOf(), 255)
    }

    /**
     * Holds the scanner chosen by the most recent load call, so it stays null until load gets past
     * the empty-entries check.
     */
    var worker: Scanner? = null

    /**
     * If any deletion throws, the result is false: files already deleted stay deleted and the rest
     * of the section is skipped. A section with a null item list counts as cleared.
     */
    override fun clearCache(section: MediaSection): Boolean {
        return try {
            val items = section.items
            if (items != null) {
                for (item in items) {
                    FileUtils.delete(item.description)
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun load(callback: Callback<MediaSection>): Boolean {
        val context = baseAppComponent.context()
        val installedApps: MutableList<PackageInfo> = mutableListOf()
        // Only non-system apps other than this one
        for (packageInfo in context.packageManager
                .getInstalledPackages(0)) {
            packageInfo ?: continue
            val appInfo = packageInfo.applicationInfo ?: continue
            // Excludes the app running this scan, so it never lists its own cache.
            if (packageInfo.packageName == context.packageName) continue
            // A package with FLAG_SYSTEM set in its flags is skipped, so only apps installed by
            // the user are scanned.
            if ((appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) continue
            installedApps.add(packageInfo)
        }
        val packageNames: MutableList<String> = ArrayList(installedApps.size)
        for (info in installedApps) {
            packageNames.add(info.packageName)
        }
        val entries = ItemRepository.getInstance().fetchItems(packageNames)
        // With no stored entries there is nothing to group, so load logs and returns false without
        // ever invoking the callback.
        if (entries == null || entries.isEmpty()) {
            Log.e(StringDecoderA.decode(byteArrayOf(), 238), StringDecoder.decode(byteArrayOf(), 79))
            return false
        }
        val mapping = AppGrouper.group(packageNames, entries)
        // SDK 30 is Android 11, where scoped storage applies, so the document-based scanner is
        // used from that level up and the package-based scanner below it.
        this.worker = if (Build.VERSION.SDK_INT >= 30) {
            ScopedStorageScanner()
        } else {
            LegacyStorageScanner()
        }
        this.worker?.scan(mapping, callback, 1)
        return true
    }
}
