/*
 * Runs as a Task that moves one gallery item into a recycle directory. It takes the TrackInfo held
 * by the task wrapper, picks a directory on external storage or falls back to the app's cache,
 * copies the item's file there, and only after a successful copy deletes the item's row through a
 * content resolver. Remote-source items are deleted through MediaStoreHelper's content URI and all
 * others through VideoStore's. The outcome goes to a local lambda that either records a
 * RecycledItem in the gallery database or deletes the original file, and in both cases forwards
 * the status to the optional caller callback.
 */
package app.gallery.removal.media

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.download.util.Logger
import app.cache.dao.ItemDao
import app.data.recycled.RecycledItem
import app.media.model.TrackInfo
import app.gallery.viewmodel.GalleryRepository
import app.gallery.MediaStoreHelper
import app.gallery.VideoStore
import gallery.task.Task
import app.cache3.AppContext
import app.shield.builder.codec.BuilderStrings
import app.util.ByteStrings
import com.vellafen.gallery.bean.GalleryConstants
import com.vellafen.gallery.datebase.GalleryDataBase
import strings.cipher.CipherStrings
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * The context supplies the content resolver and, only when it is an Activity, launches the system
 * permission prompt. The callback may be null, and it hears about an outcome only through the
 * lambda built inside run.
 */
class MediaRemover(
    private val task: Task.TaskWrapper,
    val context: Context,
    private val callback: ((GalleryConstants.RemoveStatus) -> Unit)?
) : Task {

    companion object {
        /**
         * Runs once, when the class is first initialised; the decoded result is discarded.
         */
        init {
            ByteStrings.decode(byteArrayOf(), 118)
        }
    }

    /**
     * Returns true on every path, including failures, so the caller learns the outcome only
     * through the callback, and only on the paths that invoke it.
     */
    override fun run(): Boolean {
        Log.d(CipherStrings.decode(byteArrayOf(), 168), ByteStrings.decode(byteArrayOf(), 201))

        val trackInfo = task.value
        // A task value that is not a TrackInfo, or that has a null path, falls through to the
        // final return with nothing copied, deleted or reported.
        if (trackInfo is TrackInfo) {
            val videoData = trackInfo.path
            if (videoData != null) {
                val appContext = AppContext.getAppContext()

                // A NullPointerException here is caught, and run continues with an empty state
                // string instead of failing.
                val storageState: String = try {
                    Environment.getExternalStorageState()
                } catch (e: NullPointerException) {
                    ""
                }

                // Recycle directory on external storage, or null when it can't be used
                var parent: File? = run {
                    // The external directory is used only when the storage state matches and the
                    // permission check passes; otherwise the block yields null and the cache
                    // directory is used instead.
                    if (CipherStrings.decode(byteArrayOf(), 23) == storageState &&
                        PackageManager.PERMISSION_GRANTED == appContext.checkCallingOrSelfPermission(ByteStrings.decode(byteArrayOf(), 180))
                    ) {
                        val baseDir = File(
                            File(Environment.getExternalStorageDirectory(), ByteStrings.decode(byteArrayOf(), 178)),
                            ByteStrings.decode(byteArrayOf(), 100)
                        )
                        // Nests a subdirectory named after the package under the external base
                        // directory.
                        val sdCardDir = File(File(baseDir, appContext.packageName), CipherStrings.decode(byteArrayOf(), 12))
                        // The empty file is created only on the call that first creates the
                        // directory, and a failure to create it is only logged; it does not stop
                        // the copy.
                        if (!sdCardDir.exists()) {
                            if (!sdCardDir.mkdirs()) {
                                Log.d(ByteStrings.decode(byteArrayOf(), 183), CipherStrings.decode(byteArrayOf(), 189))
                                return@run null
                            }
                            try {
                                File(sdCardDir, CipherStrings.decode(byteArrayOf(), 242)).createNewFile()
                            } catch (e: IOException) {
                                Log.d(CipherStrings.decode(byteArrayOf(), 142), CipherStrings.decode(byteArrayOf(), 225))
                            }
                        }
                        val newFile = File(sdCardDir, CipherStrings.decode(byteArrayOf(), 79))
                        // A subdirectory that is missing and cannot be created makes the block
                        // yield null, which sends run to the cache directory.
                        if (!newFile.exists() && !newFile.mkdirs()) {
                            Log.d(ByteStrings.decode(byteArrayOf(), 129), ByteStrings.decode(byteArrayOf(), 155))
                            null
                        } else {
                            newFile
                        }
                    } else {
                        null
                    }
                }
                if (parent == null) {
                    parent = appContext.cacheDir
                }
                // As a last resort the path is built from a prefix plus the package name and used
                // as is, without creating the directory.
                if (parent == null) {
                    val builder = StringBuilder()
                        .append(ByteStrings.decode(byteArrayOf(), 96))
                        .append(appContext.packageName)
                    val dirPath = BuilderStrings.decode(byteArrayOf(), 127, builder)
                    val tag = CipherStrings.decode(byteArrayOf(), 150)
                    val message = String.format(CipherStrings.decode(byteArrayOf(), 156), dirPath)
                    Log.d(tag, message)
                    parent = File(dirPath)
                }

                // Keeps the text after the last '/' or '\'. For "/sdcard/DCIM/a.mp4" the last '/'
                // is at index 12, so the name is "a.mp4"; with no separator both searches give -1
                // and the whole string is kept.
                val fileName = videoData.substring(maxOf(videoData.lastIndexOf('/'), videoData.lastIndexOf('\\')) + 1)
                var recycledPath: String? = parent.absolutePath + CipherStrings.decode(byteArrayOf(), 9) + fileName
                // Another item's copy of the same name is there already: this copy's name starts with the item's id
                if (File(recycledPath!!).exists()) {
                    // The id's digits are joined straight onto the file name, so id 42 and "a.mp4"
                    // give "42a.mp4". Existence is checked only for the first name.
                    recycledPath = parent.absolutePath + CipherStrings.decode(byteArrayOf(), 9) + trackInfo.id + fileName
                }

                if (recycledPath != null) {

                    Log.d(CipherStrings.decode(byteArrayOf(), 203), CipherStrings.decode(byteArrayOf(), 49) + recycledPath)
                    val sourcePath = trackInfo.path!!
                    // Copy the original into the recycle directory before removing it from the media store
                    var removeSuccess = false
                    try {
                        val source = File(sourcePath)
                        // Only a regular, readable file is copied. Otherwise removeSuccess stays
                        // false, and the media store row is left alone with no callback.
                        if (source.exists() && source.isFile && source.canRead()) {
                            val `is` = FileInputStream(sourcePath)
                            val `os` = FileOutputStream(recycledPath)
                            // The 1 KB buffer is reused; each pass writes only the count that read
                            // returned, and a return of -1 ends the loop.
                            val b = ByteArray(1024)
                            while (true) {
                                val byteread = `is`.read(b)
                                if (-1 == byteread) break
                                `os`.write(b, 0, byteread)
                            }
                            `is`.close()
                            `os`.flush()
                            `os`.close()
                            removeSuccess = true
                        }
                    } catch (e: Exception) {
                        Log.d(ByteStrings.decode(byteArrayOf(), 70), ByteStrings.decode(byteArrayOf(), 244) + e.message)
                    }

                    Log.d(CipherStrings.decode(byteArrayOf(), 183), CipherStrings.decode(byteArrayOf(), 64) + removeSuccess)

                    if (removeSuccess) {
                        // Dispatches on the status's ordinal rather than on named constants, so
                        // the handling depends on the enum's declaration order.
                        val removeCallback: (GalleryConstants.RemoveStatus) -> Unit = { removeStatus: GalleryConstants.RemoveStatus ->
                            when (removeStatus.ordinal) {
                                // Ordinal 0: the recycle record gets a source label when the item
                                // is remote or local, and null when it is neither.
                                0 -> {
                                    var source: String? = null
                                    if (trackInfo.isRemoteSource()) {
                                        source = CipherStrings.decode(byteArrayOf(), 94)
                                    } else if (trackInfo.isLocalSource()) {
                                        source = ByteStrings.decode(byteArrayOf(), 73)
                                    }

                                    val db: GalleryDataBase = GalleryDataBase.get()
                                    val dao: ItemDao = db.getGalleryDao()
                                    val repository = GalleryRepository(dao)
                                    // Stores the item's id, the path of the copy, its duration,
                                    // the label and the current time in milliseconds, so the copy
                                    // can later be found by id.
                                    val itemToAdd = RecycledItem(
                                        trackInfo.id!!,
                                        recycledPath,
                                        trackInfo.duration,
                                        source,
                                        System.currentTimeMillis()
                                    )
                                    repository.insert(itemToAdd)

                                    callback?.invoke(removeStatus)
                                }
                                // Ordinal 1: the caller is notified first, and then the original
                                // path is removed from disk, as a single file or recursively when
                                // it is not a regular file. Any other ordinal does nothing.
                                1 -> {
                                    callback?.invoke(removeStatus)
                                    val path = trackInfo.path
                                    if (path != null) {
                                        val file = File(path)
                                        if (file.isFile) {
                                            try {
                                                // The boolean result is ignored, so a failed delete
                                                // of a single file goes unreported unless it throws.
                                                val result = file.delete()
                                            } catch (e: Exception) {
                                                Logger.e("FileUtils deleteFile failed,file=" + path)
                                            }
                                        } else {
                                            try {
                                                if (!file.deleteRecursively()) {
                                                    Logger.e("FileUtils deleteFile-dir failed,file=" + path)
                                                }
                                            } catch (e: Exception) {
                                                Logger.e("FileUtils deleteFile-dir failed,file=" + path)
                                            }
                                        }
                                    }
                                }
                                else -> {
                                }
                            }
                        }

                        if (trackInfo.isRemoteSource()) {
                            val mediaStoreHelper = MediaStoreHelper()
                            val filePath = trackInfo.path
                            // An empty path skips the deletion entirely, and neither the lambda
                            // nor the callback runs.
                            if (!filePath.isNullOrEmpty()) {
                                val applicationContext = context.applicationContext
                                val resolver: ContentResolver = applicationContext.contentResolver
                                val uri: Uri = mediaStoreHelper.getContentUri()
                                val id: Long = trackInfo.id!!
                                // Appends the id as the last path segment of the content URI, so
                                // it addresses that one row.
                                val deleteUri = ContentUris.withAppendedId(uri, id)
                                try {
                                    val deletedRows = resolver.delete(deleteUri, null, null)
                                    Log.d(CipherStrings.decode(byteArrayOf(), 222), ByteStrings.decode(byteArrayOf(), 122) + trackInfo.path)
                                } catch (e1: Exception) {
                                    // From Android Q on, a RecoverableSecurityException carries a
                                    // user action; when the context is an Activity its intent
                                    // sender is launched with request code 100 and the path in the
                                    // options Bundle. Other exceptions, or a context that is not
                                    // an Activity, are only logged.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e1 is RecoverableSecurityException &&
                                        context is Activity
                                    ) {
                                        val extras = Bundle()
                                        extras.putString(CipherStrings.decode(byteArrayOf(), 16), trackInfo.path)
                                        context.startIntentSenderForResult(
                                            e1.userAction.actionIntent.intentSender,
                                            100,
                                            null,
                                            0,
                                            0,
                                            0,
                                            extras
                                        )
                                        // Reports the permission rejection right after launching
                                        // the prompt, without waiting for the user's answer.
                                        removeCallback.invoke(GalleryConstants.RemoveStatus.REJECT_BY_PERMISSION)
                                    }
                                    Log.d(ByteStrings.decode(byteArrayOf(), 160), ByteStrings.decode(byteArrayOf(), 58) + trackInfo.path)
                                    // Returning here skips the REMOVED report below; the copy
                                    // already made stays in the recycle directory.
                                    return true
                                }
                                // Sent whenever delete returns without throwing, whatever the row
                                // count.
                                removeCallback.invoke(GalleryConstants.RemoveStatus.REMOVED)
                            }
                        } else {
                            val videoStoreHelper = VideoStore()
                            val filePath = trackInfo.path
                            if (!filePath.isNullOrEmpty()) {
                                // Unlike the remote branch, this uses the given context's resolver
                                // directly.
                                val resolver: ContentResolver = context.contentResolver
                                val uri: Uri = videoStoreHelper.getContentUri()
                                val id: Long = trackInfo.id!!
                                val deleteUri = ContentUris.withAppendedId(uri, id)
                                try {
                                    val deletedRows = resolver.delete(deleteUri, null, null)
                                    Log.d(CipherStrings.decode(byteArrayOf(), 119), CipherStrings.decode(byteArrayOf(), 90) + trackInfo.path)
                                } catch (e1: Exception) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e1 is RecoverableSecurityException) {
                                        if (context is Activity) {
                                            val intentSender =
                                                e1.userAction.actionIntent.intentSender
                                            // Same prompt as in the remote branch, with the same
                                            // request code 100, but no options Bundle is passed.
                                            context.startIntentSenderForResult(
                                                intentSender,
                                                100,
                                                null,
                                                0,
                                                0,
                                                0,
                                                null
                                            )
                                            removeCallback.invoke(GalleryConstants.RemoveStatus.REJECT_BY_PERMISSION)
                                        }
                                    }
                                    Log.d(CipherStrings.decode(byteArrayOf(), 237), CipherStrings.decode(byteArrayOf(), 254) + trackInfo.path)
                                    // As in the remote branch, a failed delete ends run without a
                                    // REMOVED report.
                                    return true
                                }
                                removeCallback.invoke(GalleryConstants.RemoveStatus.REMOVED)
                            }
                        }
                    }
                }
            }
        }

        // Reached after a completed deletion, and also when there was nothing to do.
        return true
    }

}
