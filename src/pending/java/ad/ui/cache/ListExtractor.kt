/*
 * Pulls the feed-item list out of a ResultLiveData's versioned result, using an empty list when it
 * is null, and calls parseFields on every item before returning it.
 */
package ad.ui.cache

import reactive.base.core.functions.Function

object ListExtractor : Function<Any?, Any?> {
    override fun apply(source: Any?): Any {
        val wrapped = (source as ResultLiveData).value
        val value = (wrapped as VersionedResult<*>?)?.value as List<FeedItem>?
        val result: List<FeedItem> = value ?: listOf()


        return result.also { results->
            results.forEach { it.parseFields() }
        }

    }
}
