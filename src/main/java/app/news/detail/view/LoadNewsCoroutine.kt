/*
 * Loads one page of news for a category and posts it to the view model, using a list cached for
 * the current load when there is one. When navigation is not active, it tops up the banner ad
 * cache before and after the load. A refresh always asks for page 1, posts to historyLiveData and
 * falls back to loadHistory on failure. Other loads ask for the next page and post to
 * newsLiveData.
 */
package app.news.detail.view

import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import ads.banner.loader.BannerAdLoader
import app.navigation.fragment.NavigationState
import app.navigation.fragment.NavigatorTag
import app.ui.popup.model.KeyValue
import com.app.core.common.log.log
import app.db.functional.ApiResult

class LoadNewsCoroutine(
    private val isRefresh: Boolean,
    private val viewModel: NewsSingleViewModel,
    private val category: KeyValue?,
) {

    suspend operator fun invoke() {
        if (!NavigationState.getInstance().isActive) {
            if (BannerAdLoader.getInstance().getCacheCount(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 6)) < 2) {
                BannerAdLoader.getInstance().preload(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 190))
            }
        }
        // Example: with the counter at 3 and no refresh, this asks for page 4. A refresh asks for
        // page 1 whatever the counter holds.
        val nextPage: Int = if (isRefresh) 1 else (viewModel.loadingCounter.get() + 1)
        val loadId = NewsCacheManager.getInstance().loadId
        // The cache is used only when its load id matches the load manager's and its category key
        // equals the requested one. A null category matches a null cached key.
        val result = if (loadId == NewsLoadManager.getInstance().getLoadId()
            && category?.key == NewsCacheManager.getInstance().categoryKey
        ) {
            // The cached list belongs to this load and category: hand it out once and clear it
            val cachedNews = NewsCacheManager.getInstance().cachedNews
            if (!cachedNews.isNullOrEmpty()) {
                val cacheManager = NewsCacheManager.getInstance()
                NavigatorTag.log(
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 114),
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 205)
                )
                cacheManager.categoryKey = null
                cacheManager.cachedNews = null
                ApiResult(0, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 151), cachedNews)
            } else {
                NewsLoadManager.getInstance().loadNews(category, nextPage)
            }
        } else {
            NewsLoadManager.getInstance().loadNews(category, nextPage)
        }
        if (result.isSuccess()) {
            // The counter is set only on success, so a failed page is asked for again on the next
            // load.
            viewModel.loadingCounter.set(nextPage)
        }
        if (isRefresh) {
            viewModel.historyLiveData.postValue(result)
            if (!result.isSuccess()) {
                viewModel.loadHistory(category)
            }
        } else {
            viewModel.newsLiveData.postValue(result)
        }
        if (!NavigationState.getInstance().isActive) {
            if (BannerAdLoader.getInstance().getCacheCount(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 129)) < 4) {
                BannerAdLoader.getInstance().preload(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 238))
            }
        }
    }
}
