package app.model

import app.db.functional.MediaItem2

/**
 * A junk category of the clean screens' list (TimeRange.configs, area CL's JunkClassifyAdapter): its name, its size,
 * whether it is picked for cleaning and its files (the WeChat/QQ page's groups). In no file under any name: written
 * from its callers.
 */
class SyncConfig(
    var label: String? = null,
    var updatedAt: Long = 0L,
    var enabled: Boolean = false,
    var entries: List<MediaItem2>? = null
)
