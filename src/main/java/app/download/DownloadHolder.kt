package app.download

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.base.core.AppComponentHolder
import app.core.log.Log2
import app.download.util.Logger

/** What the downloader shares: the system DownloadManager, and the hand-off of a finished download to the system. */
object DownloadHolder {
    fun context(): Context = AppComponentHolder.baseAppComponent.application()

    fun downloadManager(): DownloadManager = context().getSystemService(DownloadManager::class.java)

    fun logger(): Log2.Printer = Logger.logger()

    /** The local file of download [id]; null while it is not finished. */
    fun findRequest(id: Long): Uri? = downloadManager().getUriForDownloadedFile(id)

    /** Opens a finished download (the ad's APK goes to the installer); nothing while it is not finished. */
    fun saveRequest(uri: Uri?) {
        if (uri == null) return
        context().startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, context().contentResolver.getType(uri))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }

    /** The completion receiver's spellings (DownloadWatcher) of [findRequest] and [saveRequest]. */
    fun findTask(id: Long): Uri? = findRequest(id)
    fun onCompleted(uri: Uri?) = saveRequest(uri)
}
