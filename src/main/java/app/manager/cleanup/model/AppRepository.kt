package app.manager.cleanup.model

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import java.io.File

/** The installed apps, read from the package manager, and their last use from the usage stats. */
object AppRepository {
    val apps = LinkedHashMap<String, FileEntry>()

    fun loadApps(context: Context) {
        val pm = context.packageManager
        val loaded = LinkedHashMap<String, FileEntry>()
        for (info in pm.getInstalledPackages(0)) {
            val app = info.applicationInfo ?: continue
            val path = app.sourceDir.orEmpty()
            loaded[info.packageName] = FileEntry(
                info.packageName, app.loadLabel(pm).toString(), app.loadIcon(pm), path, info.firstInstallTime,
                info.lastUpdateTime, File(path).length(), path, (app.flags and ApplicationInfo.FLAG_SYSTEM) != 0,
                info.versionName
            )
        }
        synchronized(apps) {
            apps.clear()
            apps.putAll(loaded)
        }
    }

    /** When the app was last used in the past year, or null without usage stats. */
    fun getLastUsedTime(context: Context, packageName: String): Long? {
        val stats = context.getSystemService(UsageStatsManager::class.java) ?: return null
        val now = System.currentTimeMillis()
        return stats.queryAndAggregateUsageStats(now - 365L * 24 * 60 * 60 * 1000, now)[packageName]?.lastTimeUsed
    }
}
