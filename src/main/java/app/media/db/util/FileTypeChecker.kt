package app.media.db.util

import android.webkit.MimeTypeMap
import app.cache3.FileUtils

/** The document page's kind filters: documents by the app's own suffix checks, the other kinds by their MIME type. */
object FileTypeChecker {
    private fun mimeOf(path: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substringAfterLast('.', "").lowercase()) ?: ""

    fun isDocument(path: String) = FileUtils.hasPrimarySuffix(path) || FileUtils.hasSecondarySuffix(path) ||
        FileUtils.hasGroupedSuffix(path) || FileUtils.hasSingleSuffix(path) || FileUtils.hasAlternateSuffix(path)
    fun isVideo(path: String) = mimeOf(path).startsWith("video/")
    fun isAudio(path: String) = mimeOf(path).startsWith("audio/")
    fun isApk(path: String) = mimeOf(path) == "application/vnd.android.package-archive"
    fun isArchive(path: String) = mimeOf(path) in setOf("application/zip", "application/x-tar", "application/gzip",
        "application/x-7z-compressed", "application/rar", "application/x-rar-compressed")
}
