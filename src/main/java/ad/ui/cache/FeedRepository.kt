/*
 * Supplies tabs and feed items for one tag as Observables. Both requests pass values from AppProxy
 * together with the client's token and user id, and getChannels returns the tab cache instead of
 * calling the service whenever that cache holds a list.
 */
package ad.ui.cache

import app.debug.AppProxy
import io.reactivex.rxjava3.core.Observable

class FeedRepository(val tagId: String) : Api.FeedSource {

    /**
     * 加载Tabs
     */
    override fun getChannels(): Observable<List<TabItem>> {

        val api = Api.client
        val appInfo = AppProxy
        val apiLevel = appInfo.getLsn()
        val deviceInfo = appInfo.getAppVersion()
        val signatureValue = appInfo.getAppId()
        // A non-null cached list short-circuits the network request.
        val cachedTabs = Api.tabCache.get()

        return if (cachedTabs != null) {
            Observable.just(cachedTabs)
        } else {
            api.service()
                .getTabs(apiLevel, deviceInfo, api.token(), api.userId(), signatureValue)
                .map(ListUnwrapper) as Observable<List<TabItem>>
        }
    }

    /**
     * 加载Items
     */
    override fun loadFeed(page: Int, pageSize: Int): Observable<List<FeedItem>> {

        val api = Api.client
        val appInfo = AppProxy
        val apiLevel = appInfo.getLsn()
        val deviceInfo = appInfo.getAppVersion()
        val signatureValue = appInfo.getAppId()

        // Queries messages for the tagId given at construction and maps the response through
        // TabItemsMapper.
        return api.service()
            .getMessages(apiLevel, deviceInfo, tagId, api.token(), api.userId(), signatureValue)
            .map(TabItemsMapper)
    }
}
