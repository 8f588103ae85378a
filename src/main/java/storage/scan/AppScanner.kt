/*
 * Finds files under the external storage root whose names end with a decoded suffix and turns each
 * into a FileEntry. scanApps starts collectFiles with a NameFilter that lets every directory
 * through, so the recursive walk reaches nested folders. Each file's label, icon and package name
 * are looked up through PackageArchives.applicationInfo, and its size and modified time come from
 * the File. delete does nothing.
 */
package storage.scan

import android.content.Context
import android.graphics.drawable.Drawable
import app.download.util.Logger
import app.base.core.AppComponentHolder
import app.device.network.TrafficFormat as FileUtils
import app.base.common.lib.util.file.PackageArchives
import app.data.page.dao.FileEntry
import app.util.ByteStrings
import text.cipher.StringCipher
import java.io.File
import java.io.FileFilter

object AppScanner {

    init {
        // 初始化时解码一次字符串，结果未使用
        StringCipher.decrypt(byteArrayOf(), 4)
    }

    internal fun scanApps(): List<FileEntry> {
        val files = mutableListOf<File>()

        // If storage is not mounted, rootPath stays empty; File("") does not exist, so
        // collectFiles returns at once and the result is an empty list.
        var rootPath = ""
        if (android.os.Environment.getExternalStorageState() == android.os.Environment.MEDIA_MOUNTED) {
            rootPath = android.os.Environment.getExternalStorageDirectory().absolutePath
        }

        collectFiles(
            files,
            File(rootPath) /* 这里直接限定为本地存储的根目录 */,
            NameFilter(ByteStrings.decode(byteArrayOf(), 226))
        )

        // Every collected file becomes one entry in the same order, even when its info lookups
        // fail.
        return files.map {
            Logger.logInfo(
                ByteStrings.decode(byteArrayOf(), 188),
                ByteStrings.decode(byteArrayOf(), 73) + it.path
            )
            val path = it.path
            val context = AppComponentHolder.baseAppComponent.application()
            // A null info lookup gives an empty label; the same lookup is repeated below for the
            // icon and the package name.
            val appName = PackageArchives.applicationInfo(
                context,
                path
            )
                ?.let { info ->
                    context.packageManager.getApplicationLabel(
                        info
                    ).toString()
                }
                ?: ""
            val iconContext = AppComponentHolder.baseAppComponent.application()
            // Unlike the label and the package name, the icon stays null rather than falling back
            // to a default.
            val appIcon: Drawable? =
                PackageArchives.applicationInfo(
                    iconContext,
                    path
                )
                    ?.let { info ->
                        iconContext.packageManager.getApplicationIcon(
                            info
                        )
                    }

            val application = AppComponentHolder.baseAppComponent.application()
            val packageName1 = PackageArchives.applicationInfo(
                application,
                path
            )
                ?.packageName
                ?: ""
            val length = it.length()
            // The formatted size text goes into the version field, while size keeps the raw byte
            // count.
            val formatLength = FileUtils.formatSize(
                it.length()
            )
            FileEntry(
                name = appName,
                category = packageName1,
                path = path,
                timestamp = it.lastModified(),
                icon = appIcon,
                size = length,
                version = formatLength
            )
        }
    }

    fun delete(context: Context, path: String) {
        // 当前为空实现
    }

    /**
     * Walks depth-first: a file is added directly, and a directory's filtered children are
     * recursed into. A null or missing path adds nothing.
     */
    fun collectFiles(list: MutableList<File>, dir: File?, filter: FileFilter?) {


        if (dir == null || !dir.exists()) {
            return
        }

        if (dir.isFile) {
            list.add(dir)
            return
        }

        // listFiles returns null on an I/O error, and only this branch of the walk is then
        // skipped.
        val files = dir.listFiles(filter) ?: return
        for (f in files) {
            collectFiles(list, f, filter)
        }
    }

    /**
     * Accepts all directories so the walk can go deeper, and accepts files by a case-insensitive
     * suffix match; for example, ".txt" accepts "A.TXT". A null path is rejected.
     */
    class NameFilter(val pattern: String) : FileFilter {
        override fun accept(pathname: File?): Boolean {
            if (pathname == null) return false
            if (pathname.isDirectory) return true

            val fileName = pathname.name
            return fileName.endsWith(pattern, true)
        }
    }
}
