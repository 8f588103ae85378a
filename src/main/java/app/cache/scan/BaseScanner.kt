/*
 * Gives scanners shared running and cancelled flags and a factory for MediaItem2 entries that
 * turns null code and type into empty strings and always passes zero as the first Long argument.
 */
package app.cache.scan

import android.net.Uri
import app.db.functional.MediaItem2
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseScanner : Scanner {

    /**
     * Starts true so a scan runs unless something clears it.
     */
    val running: AtomicBoolean = AtomicBoolean(true)
    val cancelled: AtomicBoolean = AtomicBoolean(false)


    fun createItem(
        defaultSec: Int, defaultStage: Int, packageName: String, code: String? = "",
        type: String? = "", file: String, size: Long, iconFile: Uri? = null
    ): MediaItem2 {

        return MediaItem2(
            packageName,
            defaultSec,
            defaultStage,
            type ?: "",
            code ?: "",
            0L,
            size,
            file,
            contentUri = iconFile
        )
    }
}
