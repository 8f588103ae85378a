/*
 * Finds installed apps that are neither system apps nor this app, looks up stored records for
 * their package names, groups those records by package and hands the groups to a scanner chosen by
 * Android version. Results reach the caller only through the consumer that the scanner receives.
 * The chosen scanner is kept in storage. clearCache later passes each item's description in a
 * section to FileUtils.delete.
 */
package app.apk.scan

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import app.base.core.AppComponentHolder
import app.cache.model.ItemRepository
import app.cache.scan.DocumentScanner
import app.cache.scan.PackageScanner
import app.cache.scan.Scanner
import app.db.functional.MediaSection
import app.junk.executor.AppGrouper
import app.scan.base.ScanTask
import app.cache3.FileUtils
import app.util.ByteStrings
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

class AppScanner : ScanTask() {
    /**
     * Stays null until a load gets past the record lookup; each such load replaces it with a new
     * scanner, and a load that returns false leaves it unchanged.
     */
    var storage: Scanner? = null

    companion object {
        init {
            // 类加载时预先解码
            StringDecoder.decode(byteArrayOf(), 80)
        }
    }

    /**
     * Returns false only when the lookup yields no records; otherwise returns true right after
     * handing the groups to the scanner.
     */
    override fun load(entryMap: Consumer<MediaSection>): Boolean {
        val context: Context = AppComponentHolder.baseAppComponent.context()

        // 获取所有满足条件的包名
        val validPackages = ArrayList<PackageInfo>()
        val packageManager: PackageManager = context.packageManager
        // Packages whose applicationInfo is null are skipped without error.
        packageManager.getInstalledPackages(0)
            .forEach { packageInfo ->
                packageInfo?.applicationInfo?.let { appInfo ->
                    if (
                        packageInfo.packageName != context.packageName && // 非本应用
                        (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0 // 非系统应用
                    ) {
                        validPackages.add(packageInfo)
                    }
                }
            }

        Log.i(
            ByteStrings.Decoder.decode(byteArrayOf(), 225),
            ByteStrings.Decoder.decode(byteArrayOf(), 3) + validPackages.size
        ) // 打印找到的包数量

        // 提取包名列表（便于后续操作）
        val packageNames = ArrayList<String>(validPackages.size)
        // Names keep the package manager's order.
        validPackages.forEach { packageInfo ->
            packageNames.add(packageInfo.packageName)
        }

        // 按包名查询记录
        val processor = ItemRepository.getInstance()
        val entryResults = processor.fetchItems(packageNames)
        Log.i(
            StringDecoder.decode(byteArrayOf(), 238),
            StringDecoder.decode(byteArrayOf(), 236) + entryResults?.size
        ) // 打印找到的entry数量
        // A null result and an empty result are treated the same: no scanner is created.
        if (entryResults == null || entryResults.isEmpty()) {
            Log.e(
                StringDecoder.decode(byteArrayOf(), 138),
                StringDecoder.decode(byteArrayOf(), 72)
            ) // 打印错误信息
            return false
        }


        val entryGroups = AppGrouper.group(packageNames, entryResults)
        // API 30 (R) or higher gets DocumentScanner, so API 29 gets PackageScanner.
        storage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DocumentScanner()
        } else {
            PackageScanner()
        }
        storage!!.scan(
            entryGroups,
            entryMap,
            16
        )

        return true
    }

    /**
     * A null item list counts as success. An exception stops the loop at that item and returns
     * false; items before it have already been passed to FileUtils.delete.
     */
    override fun clearCache(entryMap: MediaSection): Boolean {
        try {
            if (entryMap.items != null) {
                for (media in entryMap.items!!) {
                    FileUtils.delete(media.description)
                }
            }
        } catch (e: Exception) {
            return false
        }
        return true
    }
}
