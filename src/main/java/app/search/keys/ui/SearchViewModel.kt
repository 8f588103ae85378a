/*
 * Loads hot search keywords and starts searches for a SearchActivity screen. fetchHotwords reads a
 * cached JSON list, refreshes it from the hotspot API when it is missing or stale, and returns
 * SearchKey items; it does not post them to hotwords, so the caller must. hotwordsData mirrors
 * hotwords through HotwordsMapper as a single-key resource. search records the keyword, sends an
 * event, and opens a result fragment with the keyword in its arguments.
 */
package app.search.keys.ui

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.base.ui.AppBaseActivity
import app.common.lib.base.arch.data.Resource
import app.common.lib.base.arch.data.ResourceLiveData
import app.ui.binding.base.BaseViewModel
import app.common.lib.base.storage.cache.CacheStore
import app.core.log.Log2
import app.search.SearchActivity
import api.hotspot.model.ApiHolder
import api.hotspot.model.HotWord
import app.data.remote.config.ConfigWrapper
import com.vellafen.module.quavilor.ui.search.SearchResultFragment
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.awaitFirst
import androidx.lifecycle.MutableLiveData
import support.json.gson.GsonUtils

class SearchViewModel : BaseViewModel() {

    val hotwords = ResourceLiveData<List<SearchKey>>()
    /**
     * Recomputed by HotwordsMapper whenever hotwords changes while hotwordsData has an active
     * observer.
     */
    private val hotwordsData = Transformations.map(hotwords, HotwordsMapper())
    val searchKeyword = MutableLiveData<CharSequence>()

    fun getHotwordsData(): LiveData<Resource<SearchKey>> {
        return hotwordsData
    }

    /**
     * Each access asks Log2 for a fresh printer; fetchHotwords uses it for its error and info
     * logs.
     */
    val toastEvent: Log2.Printer
        get() = Log2.tag(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 196))

    suspend fun fetchHotwords(): List<SearchKey> {
        val cacheKey = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 154)
        val repo = CacheStore.get()
        val record = withContext(repo.dispatcher) {
            repo.read(cacheKey)
        }
        val cachedHotwords: List<HotWord>?
        val needUpdate: Boolean
        // A null record means nothing is cached yet, so a refresh is forced.
        if (record == null) {
            cachedHotwords = null
            needUpdate = true
        } else {
            cachedHotwords = GsonUtils.fromJsonList(record.json, HotWord::class.java)
            // Cached hotwords are refreshed once they are older than an hour.
            val oneHour = TimeUnit.HOURS.toMillis(1L)
            val timeDiff = System.currentTimeMillis() - record.timestamp
            // Using the absolute difference also refreshes when the stored timestamp is ahead of
            // the clock: a stamp two hours in the future gives -7,200,000 ms, whose magnitude
            // exceeds 3,600,000.
            needUpdate = timeDiff.absoluteValue > oneHour
        }
        var hotwords: List<HotWord>? = cachedHotwords
        if (needUpdate) {
            // The label lets each failure branch yield an empty list from this block rather than
            // returning from fetchHotwords.
            hotwords = run update@{
                val updatedHotwords = try {
                    // awaitFirst suspends until the first emission; any exception it or the
                    // request throws is logged and treated as an empty result.
                    ApiHolder.hotspotFactory.value.fetchHotspot().awaitFirst().result?.topwords
                } catch (e: Exception) {
                    toastEvent.e(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 227), e)
                    return@update emptyList<HotWord>()
                }
                if (updatedHotwords.isNullOrEmpty()) {
                    toastEvent.i(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 142))
                    return@update emptyList<HotWord>()
                }
                // Only a non-empty fresh list is written back. The write is launched separately,
                // so the result returns without waiting for it, and it is cancelled if the view
                // model is cleared.
                viewModelScope.launch {
                    val repo = CacheStore.get()
                    val json = GsonUtils.getGson().toJson(updatedHotwords)
                    withContext(repo.dispatcher) {
                        repo.write(cacheKey, json)
                    }
                }
                updatedHotwords
            }
            // Fall back to the cached list when the refresh yields nothing.
            if (hotwords.isNullOrEmpty()) {
                hotwords = cachedHotwords
            }
        }
        // Returns an empty list when neither the refresh nor the cache produced data.
        return hotwords?.map { hotword ->
            SearchKey(hotword.keyword)
        } ?: emptyList()
    }

    fun search(keyword: String, activity: AppBaseActivity) {
        searchKeyword.postValue(keyword)
        // The passed activity must be a SearchActivity for the cast to hold.
        val hostActivity = activity as SearchActivity? ?: return
        // An empty keyword is replaced only for the event. The fragment arguments below still get
        // the original keyword.
        val searchKey = keyword.ifEmpty { oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 26) }
        val event = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oO0OoO0o(byteArrayOf(), 10, searchKey)
        event.put(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 168), searchKey)
        o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOo0o00(byteArrayOf(), 147, ConfigWrapper, event)
        val arguments = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oo0OOoO(byteArrayOf(), 105, keyword)
        arguments.putString(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 203), keyword)
        hostActivity.showFragment(SearchResultFragment().apply {
            this.arguments = arguments
        })
    }

    /**
     * Null input, a failed resource, or a successful but empty list all map to Error. Only
     * Success([a, b]) yields Success(a); Loading keeps an empty SearchKey.
     */
    class HotwordsMapper : Function<Resource<List<SearchKey>>?, Resource<SearchKey>> {

        override fun apply(input: Resource<List<SearchKey>>?): Resource<SearchKey> {
            val resource = input ?: return Resource.Error("", SearchKey())
            return when {
                resource.isSuccess() && !resource.data.isNullOrEmpty() -> {
                    Resource.Success(resource.data!!.first())
                }
                resource.isLoading() -> Resource.Loading(SearchKey())
                else -> Resource.Error("", SearchKey())
            }
        }
    }

    companion object {
        /**
         * Runs once, when the class is initialized.
         */
        init {
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 69)
        }
    }
}
