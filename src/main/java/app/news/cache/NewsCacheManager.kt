/*
 * Pre-loads a tab list and the first tab's first page of items so a news list can show them at
 * once. load starts refreshCache on the IO dispatcher unless a refresh is already running, and
 * hands the boolean outcome to the optional handler. refreshCache skips work when the
 * NewsLoadManager status equals cachedIndex and the stored refresh time is within
 * NavigationState's timeout; otherwise it runs cacheTabs, then cacheItems. cachedIndex changes
 * only after both lists come back non-empty, and clearCache resets it to -1 so the next refresh
 * fetches again.
 */
package app.news.cache

import app.navigation.fragment.NavigationState
import app.navigation.fragment.NavigatorTag
import app.ui.popup.model.KeyValue
import app.ui.popup.model.MediaItem
import app.db.functional.Consumer2
import app.cache3.PreferenceStore
import kotlinx.coroutines.Dispatchers
import app.news.cache.NewsLoadManager as NewsService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class NewsCacheManager private constructor() {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance share
         * one instance.
         */
        private val lazyInstance = lazy { NewsCacheManager() }

        init {
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 22)
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 126)
        }

        fun getInstance() = lazyInstance.value
    }

    var cachedTabs: List<KeyValue>? = null
    private var cachedItems: List<MediaItem>? = null
    private var cacheKey: String? = null
    /**
     * True while refreshCache runs; load returns early without calling its handler while it is
     * set.
     */
    private val loading = AtomicBoolean(false)
    /**
     * -1 marks "nothing cached"; otherwise it holds the status value the cached lists were loaded
     * for.
     */
    var cachedIndex: Int = -1

    private suspend fun refreshCache(): Boolean {

        val tag = NavigatorTag

        tag.logInfo(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 233),
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 104)
        )

        loading.set(true)

        val status = NewsService.getInstance().status

        val currentTime = Date().time
        // Millis of the last successful refresh; the 0 default makes elapsed equal the current
        // epoch time, so a first run is treated as expired.
        val lastTime = PreferenceStore.instance.preferences.getLong(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 244),
            0L
        )
        val elapsed = currentTime - lastTime
        val timeoutMillis = NavigationState.instance.timeoutMillis

        var result = false

        // The same status was cached within the timeout, so nothing is reloaded
        if (status == cachedIndex && elapsed < timeoutMillis) {
            tag.logError(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 247),
                o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOO0o0o(
                    byteArrayOf(),
                    18,
                    StringBuilder()
                        .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 197)).append(elapsed)
                        .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 206))
                        .append(timeoutMillis)
                )
            )
        } else {

            // Shadows the property; cacheTabs may return the stored list or a fresh one.
            val cachedTabs = cacheTabs(status)

            if (cachedTabs.isNullOrEmpty()) {
                tag.logError(
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 142),
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 195)
                )
            } else {

                // Only the first tab's items are cached
                val items = cacheItems(
                    status,
                    cachedTabs[0]
                )

                // On empty or null items cachedIndex and the timestamp stay unchanged, so the next
                // refresh retries the fetch.
                if (!items.isNullOrEmpty()) {

                    cachedIndex = status
                    PreferenceStore.instance.putValue(
                        o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 135),
                        Date().time
                    )

                    result = true
                }
            }
        }

        loading.set(false)

        tag.logInfo(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 193),
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 2) + result
        )

        return result
    }

    fun load(
        loadHandler: Consumer2<Boolean>?
    ) {

        val tag = NavigatorTag

        if (loading.get()) {
            tag.logInfo(
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 74),
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 25)
            )

            return
        }

        GlobalScope.launch(Dispatchers.IO) {

            // The handler runs on an IO worker thread, not the main thread.
            loadHandler?.accept(
                refreshCache()
            )
        }
    }

    /** The pre-cache's status and its first channel's key and page, as the news list reads them. */
    val loadId get() = cachedIndex
    var categoryKey: String?
        get() = cacheKey
        set(value) { cacheKey = value }
    var cachedNews: List<MediaItem>?
        get() = cachedItems
        set(value) { cachedItems = value }

    /** Forgets the pre-cached lists (the multi-tab page drops them when its first tab goes). */
    fun clearCache(key: String?) {
        // The key passed in replaces cacheKey rather than clearing it.
        cachedIndex = -1
        cachedTabs = null
        cachedItems = null
        cacheKey = key
    }

    private suspend fun cacheTabs(
        status: Int
    ): List<KeyValue>? {

        // Stored tabs are reused only for the same status; any other status forces a fetch.
        val tabs = if (status == cachedIndex) {
            cachedTabs
        } else null

        if (tabs != null) {
            return tabs
        }

        // Null data yields null; an empty list is returned but not stored, so the old cachedTabs
        // survive.
        return NewsService.getInstance().newsService.loadHot(
            NavigationState.instance.newsType
        ).data?.let {

            if (it.isNotEmpty()) {
                cachedTabs = it
            }

            it
        }
    }

    private suspend fun cacheItems(
        status: Int,
        cacheKeyValue: KeyValue?
    ): List<MediaItem>? {

        // As with tabs, stored items count only when the status matches cachedIndex.
        val cachedData = if (status == cachedIndex) {
            cachedItems
        } else null

        if (cachedData != null) {
            return cachedData
        }

        // Always fetches page 1 of the given tab.
        return NewsService.getInstance().loadNews(
            cacheKeyValue,
            1
        ).data?.let {

            if (it.isNotEmpty()) {
                // cacheKey is recorded together with the items so readers know which tab they
                // belong to.
                cacheKey = cacheKeyValue?.key
                cachedItems = it
            }

            it
        }
    }
}
