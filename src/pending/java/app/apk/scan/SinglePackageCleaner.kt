package app.apk.scan

import android.os.Build
import android.util.Log

import shared.lib.core.function.Callback

import app.common.text.codec.runtime.StringDecoderA
import app.db.functional.MediaSection
import app.cache.model.ItemRepository
import app.feature.junk.storage.scanner.LegacyStorageScanner
import app.cache.scan.Scanner
import app.feature.junk.storage.scanner.ScopedStorageScanner
import app.junk.executor.AppGrouper
import app.cache3.FileUtils
import app.scan.base.ScanTask
import support.text.StringDecoder

class SinglePackageCleaner(packageName: String, tag: String) : ScanTask() {
    companion object {
        private val label = StringDecoder.decode(byteArrayOf(), 41)
    }

    var worker: Scanner? = null
    var packageName: String? = packageName

    override fun clean(section: MediaSection): Boolean {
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

    override fun scan(callback: Callback<MediaSection>): Boolean {
        val name = packageName
        if (name.isNullOrEmpty()) return false
        val packages = mutableListOf(name)
        val entries = ItemRepository.instance.fetchItems(packages)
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
