package ad.ui.cache

import java.util.concurrent.Callable

/** The background step of [PendingTabsCollector]: hands on the page that was queued, for [PendingTabsResultHandler]. */
class PendingTabsCall(private val list: List<FeedItem>) : Callable<List<FeedItem>> {
    override fun call(): List<FeedItem> = list
}
