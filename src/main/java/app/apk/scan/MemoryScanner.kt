package app.apk.scan

import app.db.functional.MediaItem2
import app.db.functional.MediaSection
import app.device.AppUtils
import app.scan.base.ScanTask
import io.reactivex.rxjava3.functions.Consumer

/** The speed-up card's memory task: the user apps that may run in the background, one group; cleaning stops them. */
class MemoryScanner : ScanTask() {

    override fun load(entryMap: Consumer<MediaSection>): Boolean {
        val apps = AppUtils.getInstalledUserApps() ?: return false
        if (apps.isEmpty()) return false
        entryMap.accept(MediaSection(type = 8, items = apps.map { MediaItem2(title = it.packageName, filePath = it.packageName) }))
        return true
    }

    override fun clearCache(entryMap: MediaSection): Boolean = AppUtils.killBackgroundApps() > 0
}
