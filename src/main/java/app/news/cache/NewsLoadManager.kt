package app.news.cache

import app.db.functional.ApiResult
import app.news.baidu.BaiduNewsSource
import app.ui.popup.model.KeyValue
import app.ui.popup.model.MediaItem
import news.data.model.impl.NewsDataSource

/**
 * The news tab's loader (its callers also name it NewsService): the news source in use and a channel's pages through
 * it. A page that loads is kept by the source, which gives it back when a later load fails.
 */
class NewsLoadManager private constructor() {

    /** The source: the Baidu content union. */
    val newsService: NewsDataSource = BaiduNewsSource.instance

    /** Which source the lists were loaded from; NewsCacheManager's pre-cached lists count only for the same one. */
    val status: Int = 0

    fun getLoadId() = status

    /** A channel's page; no channel is the source's default one. */
    suspend fun loadNews(category: KeyValue?, page: Int): ApiResult<List<MediaItem>> {
        val result = if (category == null) newsService.loadCachedNews(page) else newsService.loadNews(category, page)
        val items = result.data
        if (result.isSuccess() && category != null && items != null) {
            newsService.saveNews(category, items)
        }
        return result
    }

    companion object {
        private val lazyInstance by lazy { NewsLoadManager() }

        @JvmStatic
        fun getInstance(): NewsLoadManager = lazyInstance
    }
}
