/*
 * Adapts a Consumer2 callback to a coroutine Continuation by resuming it with the received value,
 * cast to a nullable ApiResult of MediaItem lists.
 */
package app.news.baidu

import app.db.functional.ApiResult
import app.db.functional.Consumer2
import app.ui.popup.model.MediaItem
import kotlin.coroutines.Continuation

internal class ContinuationCallback<T>(private val continuation: Continuation<ApiResult<List<MediaItem>>?>) : Consumer2<T> {
    override fun accept(news: T?) {
        continuation.resumeWith(Result.success(news as ApiResult<List<MediaItem>>?))
    }
}
