/*
 * Unwraps the list inside a ResultLiveData and calls parseFields on every item before returning
 * it. Missing data or a null value yields an empty list.
 */
package ad.ui.cache

import io.reactivex.rxjava3.functions.Function

/**
 * Converts ResultLiveData<List<FeedItem>> to List<FeedItem>
 */
object TabItemsMapper : Function<ResultLiveData<List<FeedItem>>, List<FeedItem>> {

    override fun apply(t: ResultLiveData<List<FeedItem>>): List<FeedItem> {
        val items = t.getData()?.getValue()
        if (items != null) {
            items.forEach { it.parseFields() }
            return items
        }
        return emptyList()
    }
}
