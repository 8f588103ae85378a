package app.clean.callback

import app.db.cleaner.MediaCleaner
import app.db.functional.MediaItem2

class CleanScanCallback : MediaCleaner.Listener {
    override fun onCleaned(bytes: Long, entries: List<MediaItem2>) {
        // No action needed.
    }

}
