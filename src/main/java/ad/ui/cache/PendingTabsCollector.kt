/*
 * Adds each non-empty feed item list to the shared FeedCache.cachedPages collection while holding
 * that collection's lock. Under the same lock, it schedules PendingTabsCall for the list on the io
 * scheduler and passes the result to PendingTabsResultHandler. Empty lists are dropped.
 */
package ad.ui.cache

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Queues non-empty feed item lists and submits each one in the background
 */
object PendingTabsCollector : (List<FeedItem>) -> Unit {

    override fun invoke(list: List<FeedItem>) {
        if (list.isNotEmpty()) {
            val collector = FeedCache.cachedPages
            synchronized(collector) {
                collector.add(list)
                if (list.isNotEmpty()) {
                    val changeEvent = PendingTabsCall(list)
                    Observable.fromCallable(changeEvent)
                        .subscribeOn(Schedulers.io())
                        .subscribeBy(onNext = PendingTabsResultHandler)
                }
            }
        }
    }
}
