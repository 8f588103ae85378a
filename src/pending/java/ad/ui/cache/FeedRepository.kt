package ad.ui.cache

import app.debug.AppProxy
import io.reactivex.rxjava3.core.Observable

class FeedRepository(val tagId: String) : Api.FeedSource {

    /**
     * 加载Tabs
     */
    override fun loadTabs(): Observable<List<TabItem>> {

        val api = Api.client
        val appInfo = AppProxy.instance
        val apiLevel = appInfo.lsn
        val deviceInfo = appInfo.appVersion
        val signatureValue = appInfo.appId
        val cachedTabs = Api.tabCache.get()

        return if (cachedTabs != null) {
            Observable.just(cachedTabs)
        } else {
            api.service()
                .fetchTabs(apiLevel, deviceInfo, api.token(), api.userId(), signatureValue)
                .map(ListUnwrapper)
        }
    }

    /**
     * 加载Items
     */
    override fun loadFeeds(page: Int, pageSize: Int): Observable<List<FeedItem>> {

        val api = Api.client
        val appInfo = AppProxy.instance
        val apiLevel = appInfo.lsn
        val deviceInfo = appInfo.appVersion
        val signatureValue = appInfo.appId

        return api.service()
            .fetchFeeds(apiLevel, deviceInfo, tagId, api.token(), api.userId(), signatureValue)
            .map(TabItemsMapper)
    }
}
