/*
 * Deletes files or whole directory trees, checks paths against fixed groups of decoded suffixes,
 * and builds storage path strings. Deletion goes from the String overload through toFile into
 * delete(File), which hands directories to deleteRecursively. Every delete method reports success
 * as a Boolean rather than throwing. The path builders start from getExternalStorageRoot, whose
 * empty result means external storage is unusable; getAppStoragePath passes that empty string on.
 */
package app.cache3

import android.os.Environment
import app.common.format.builder.StringBuilders
import app.strings.ByteStringDecoder
import support.text.StringDecoder
import java.io.File

/** 文件工具类 */
internal object FileUtils {

    /** 删除文件或者文件夹 */
    fun delete(filepath: String?): Boolean {
        // A null or empty path turns into null here, so the overload below returns false.
        val file: File? = filepath.toFile()
        return delete(file)
    }

    /** 删除文件或者文件夹 */
    fun delete(filepath: File?): Boolean {
        // A null file counts as failure, while a path that does not exist counts as success
        // further down.
        if (filepath == null) return false
        // Any directory, empty or not, is removed through deleteRecursively.
        return if (filepath.isDirectory) {
            deleteRecursively(filepath)
        } else {
            if (filepath.exists()) {
                if (filepath.isFile) {
                    filepath.delete()
                } else {
                    // The path exists but is neither a directory nor a regular file, so nothing is
                    // deleted and false is returned.
                    false
                }
            } else {
                // There is nothing to delete, so this counts as success, and deleting the same
                // path twice returns true both times.
                true
            }
        }
    }

    /** 递归删除文件夹 */
    fun deleteRecursively(filepath: File): Boolean {
        // A folder that is already gone counts as deleted.
        if (!filepath.exists()) return true
        if (!filepath.isDirectory) return false
        // listFiles returns null when the folder cannot be listed; the loop is then skipped and
        // the final delete decides the result.
        val files = filepath.listFiles()
        if (files != null && files.isNotEmpty()) {
            // 递归删除子文件
            for (file in files) {
                // The loop stops at the first child that fails, leaving later entries in place.
                // Entries that are neither files nor directories are not deleted here.
                if (file.isFile) {
                    // 判断是否为文件，是文件则删除
                    if (!file.delete()) return false
                } else if (file.isDirectory) {
                    // 判断是否为文件夹，是文件夹则递归删除
                    if (!deleteRecursively(file)) return false
                }
            }
        }
        // The folder is removed only after its contents, because File.delete fails on a non-empty
        // directory.
        return filepath.delete()
    }

    fun String?.toFile(): File? {
        // An empty string is treated the same as null.
        return if (this != null && this.isNotEmpty()) File(this) else null
    }

    /*
    * 判断路径是否以指定后缀之一结尾（忽略大小写）
    * @param path：文件路径
    */
    fun hasPrimarySuffix(path: String): Boolean {
        // Returns true if the path ends with any of four decoded suffixes, ignoring case. Checking
        // stops at the first match.
        return path.endsWith(StringDecoder.decode(byteArrayOf(), 86), ignoreCase = true)
                || path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 220), ignoreCase = true)
                || path.endsWith(StringDecoder.decode(byteArrayOf(), 218), ignoreCase = true)
                || path.endsWith(StringDecoder.decode(byteArrayOf(), 100), ignoreCase = true)
    }

    /** 判断路径是否以指定后缀结尾（忽略大小写） */
    fun hasAlternateSuffix(path: String): Boolean {
        return path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 40), ignoreCase = true)
    }

    /**
     * @param path 文件所在路径
     * 判断路径是否以指定后缀结尾（忽略大小写）
     */
    fun hasSingleSuffix(path: String): Boolean {
        return path.endsWith(StringDecoder.decode(byteArrayOf(), 158), ignoreCase = true)
    }

    /*
     * 判断路径是否以指定后缀之一结尾（忽略大小写）
     * @param path：文件路径
     */
    fun hasGroupedSuffix(path: String): Boolean {
        // Same check as above, but against nine decoded suffixes.
        return path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 80), ignoreCase = true)
                || path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 119), ignoreCase = true)
                || path.endsWith(StringDecoder.decode(byteArrayOf(), 195), ignoreCase = true)
                || path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 58), ignoreCase = true)
                || path.endsWith(StringDecoder.decode(byteArrayOf(), 16), ignoreCase = true)
                || path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 48), ignoreCase = true)
                || path.endsWith(StringDecoder.decode(byteArrayOf(), 222), ignoreCase = true)
                || path.endsWith(StringDecoder.decode(byteArrayOf(), 182), ignoreCase = true)
                || path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 75), ignoreCase = true)
    }

    /**
     * @param path 文件路径
     * @return 是否以指定后缀之一结尾（忽略大小写）
     */
    fun hasSecondarySuffix(path: String): Boolean {
        return path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 7), ignoreCase = true)
                || path.endsWith(StringDecoder.decode(byteArrayOf(), 154), ignoreCase = true)
                || path.endsWith(StringDecoder.decode(byteArrayOf(), 144), ignoreCase = true)
                || path.endsWith(ByteStringDecoder.decode(byteArrayOf(), 167), ignoreCase = true)
    }

    /**
     * 根据指定文件夹生成存储路径
     * @param folderName 存储文件的指定文件夹
     * @return 文件的存储路径
     */
    fun buildStoragePath(folderName: String): String {
        // The path is built as decoded segment, separator, decoded segment, separator, folderName
        // and a trailing separator, and StringBuilders.finish produces the returned string.
        val path = StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 42)).append(File.separatorChar).append(StringDecoder.decode(byteArrayOf(), 65)).append(File.separatorChar).append(folderName).append(File.separatorChar)
        return StringBuilders.finish(byteArrayOf(), 217, path)
    }

    /** 获取外部存储根目录下的指定子目录路径，无外部存储时返回空字符串 */
    fun getAppStoragePath(): String {
        val root = getExternalStorageRoot()
        // With no usable root, an empty string is returned instead of a path beginning with a
        // separator.
        return if (root.isNotEmpty()) {
            val builder = StringBuilders.builderOf(root).append(File.separatorChar)
                .append(StringDecoder.decode(byteArrayOf(), 57))
                .append(File.separatorChar)
            StringBuilders.finish(byteArrayOf(), 224, builder)
        } else {
            ""
        }
    }

    /** 获取外部存储根目录 */
    fun getExternalStorageRoot(): String {
        // Any storage state other than the decoded value yields an empty string.
        return if (Environment.getExternalStorageState()
            == StringDecoder.decode(byteArrayOf(), 238)
        ) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
    }
}
