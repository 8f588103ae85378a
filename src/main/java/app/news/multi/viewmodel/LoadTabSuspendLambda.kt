package app.news.multi.viewmodel

import app.db.functional.ApiResult
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import com.support.strings.generated.table.StringTable
import app.navigation.fragment.NavigationState as PopupManager

/**
 * Loads the news of a tab and publishes the result. The first tab is served
 * from the cached tabs while the cache matches the load state.
 */
suspend fun AppComponent.loadTab(tabIndex: Int) {
    val cacheManager = NewsCacheManager.getInstance()
    val loadStatus = cacheManager.cachedIndex
    val loadManager = NewsLoadManager.getInstance()

    val deferredResult = if (loadStatus == loadManager.status) {
        PopupManager.getInstance()
        if (tabIndex == 0) {
            // Pre-cached News scenario
            val cachedTabs = NewsCacheManager.getInstance().cachedTabs
            if (!cachedTabs.isNullOrEmpty()) {
                ApiResult(0, StringTable.decode(byteArrayOf(), 151), cachedTabs)
            } else {
                // fetchNews
                NewsLoadManager.getInstance().newsService.loadHot(tabIndex)
            }
        } else {
            // fetchNews
            NewsLoadManager.getInstance().newsService.loadHot(tabIndex)
        }
    } else {
        // fetchNews
        NewsLoadManager.getInstance().newsService.loadHot(tabIndex)
    }

    tabs.setValue(deferredResult)
}
