/*
 * Implements JunkExecutor.Listener but ignores the cleaned byte count and entries.
 */
package app.clean.callback

import app.junk.executor.JunkExecutor
import app.db.functional.MediaItem2

class CleanScanCallback : JunkExecutor.Listener {
    override fun onCleaned(bytes: Long, entries: List<MediaItem2>) {
        // No action needed.
    }

}
