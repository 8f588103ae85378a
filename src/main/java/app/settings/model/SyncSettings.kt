package app.settings.model

import app.data.remote.CacheTimestamp

/** The award pool's config (JSON in the record store): how much a round gives and whether it shows loading. */
class SyncSettings(var pageSize: Int = 50, var canLoadMore: Boolean = false) : CacheTimestamp() {
    /** A new day: the full count again, from now. */
    fun reset() {
        pageSize = 50
        refreshTimestamp()
    }
}
