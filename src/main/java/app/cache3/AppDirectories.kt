/*
 * Builds paths from the storage root and the package name, creates the directory if it is missing,
 * and returns the path with more decoded text appended.
 */
package app.cache3

import app.debug.AppInfo
import app.core.strings.builder.StringConcat
import java.io.File

internal object AppDirectories {
    @JvmStatic
    fun getDirectory(): String {
        val packageName: String = AppInfo.getPackageName()
        val externalPath: String = StorageLocation.rootPath()
        // When the root path is empty, the builder starts empty instead of joining root, separator
        // and package name.
        val result = StringConcat.builderOf(if (externalPath.isNotEmpty()) StringConcat.builderOf(externalPath).append(File.separatorChar).append(packageName).toString() else "")
        val directory: String = StringConcat.concatDecoded(byteArrayOf(), 67, result)

        // Ensure directory exists
        val dirFile = File(directory)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        // The returned string extends the directory path created above with more decoded text, so
        // callers get more than that directory's path.
        return StringConcat.appendDecoded(byteArrayOf(), 62, StringConcat.builderOf(directory))
    }

    @JvmStatic
    fun getNestedDirectory(): String {
        val packageName: String = AppInfo.getPackageName()
        val externalPath: String = StorageLocation.rootPath()
        // Unlike getDirectory, this base ends with a separator, and its decoded text is added
        // before the directory is created.
        val basePath: String = if (externalPath.isNotEmpty()) StringConcat.concatDecoded(byteArrayOf(), 133, StringConcat.builderOf(externalPath).append(File.separatorChar).append(packageName).append(File.separatorChar)) else ""
        val nestedDirectory = basePath

        // Ensure directory exists
        val dirFile = File(nestedDirectory)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        return StringConcat.appendDecoded(byteArrayOf(), 73, StringConcat.builderOf(nestedDirectory))
    }

}
