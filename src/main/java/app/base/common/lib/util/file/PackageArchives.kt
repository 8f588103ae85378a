package app.base.common.lib.util.file

import android.content.Context
import android.content.pm.ApplicationInfo

/** Reads an APK file's application info, with its paths set so that its label and icon can be loaded. */
object PackageArchives {
    fun applicationInfo(context: Context, path: String): ApplicationInfo? {
        val info = context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo ?: return null
        info.sourceDir = path
        info.publicSourceDir = path
        return info
    }
}
