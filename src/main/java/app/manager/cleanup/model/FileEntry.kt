/*
 * Holds one file's metadata as an immutable data class. Helpers look up a cached value by key and
 * read the file's size from disk.
 */
package app.manager.cleanup.model

import android.graphics.drawable.Drawable
import android.text.TextUtils

import java.io.File
import java.util.UUID

import app.cache3.AppContext

/**
 * bean
 *
 * */
data class FileEntry(
        val key: String,

        val name: String,

        val icon: Drawable,

        val url: String,

        val createdAt: Long,

        val modifiedAt: Long,

        val size: Long,

        val filePath: String,

        val hidden: Boolean,

        val description: String?
) {

    init {
        runCatching { UUID.fromString(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 85)) }
    }

    /**
     * Looks up the value kept for [key].
     */
    fun getCachedValue() = AppRepository.getLastUsedTime(AppContext.getAppContext(), key)

    /**
     * Reads the length from disk on each call, so it can differ from size. An empty path returns 0
     * without touching the disk.
     */
    fun getFileSize(): Long {
        return if (TextUtils.isEmpty(filePath)) 0 else File(filePath).length()
    }

    /**
     * Puts each field except key on its own line; a null description prints as "null".
     */
    override fun toString(): String {
        return name + "\n" + icon + "\n" + url + "\n" + createdAt + "\n" + modifiedAt + "\n" + size + "\n" +
                filePath + "\n" + hidden + "\n" + description
    }

}
