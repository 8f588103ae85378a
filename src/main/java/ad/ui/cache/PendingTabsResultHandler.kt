package ad.ui.cache

import app.core.log.Log2

/** Logs a page that [PendingTabsCollector] queued ahead. */
object PendingTabsResultHandler : (List<FeedItem>) -> Unit {
    override fun invoke(list: List<FeedItem>) {
        Log2.d("queued a feed page of " + list.size)
    }
}
