/*
 * Holds a news screen's list state: cached history and fetched pages go to two LiveData holders,
 * and appendItems splices ad slots into item lists at page-size intervals. appendItems keeps
 * offset and isFirstPage between calls, so pages must be passed in order, with isFresh set on the
 * first one. Page sizes come from the shared NavigationState, which can also turn slot insertion
 * off.
 */
package app.news.detail.view

import android.content.Context
import ad.cpu.bridge.defaultPadding
import ad.cpu.bridge.randomStyle
import app.news.cache.NewsLoadManager
import app.news.config.NewsConfigRepository as StringTable
import ads.model.AdSlotKey
import app.db.functional.ApiResult
import app.navigation.fragment.NavigationState
import app.ui.popup.model.KeyValue
import app.ui.popup.model.LifecycleCallback
import app.ui.popup.model.MediaItem
import app.ui.base2.ApiViewModel
import java.util.concurrent.atomic.AtomicInteger
import androidx.lifecycle.MutableLiveData

class NewsSingleViewModel(val repository: StringTable) : ApiViewModel() {

    val historyLiveData = MutableLiveData<ApiResult<List<MediaItem>>>()
    val newsLiveData = MutableLiveData<ApiResult<List<MediaItem>>>()

    /** The next pages, as the page names them. */
    val militiamenLiveData get() = newsLiveData
    var loadingCounter = AtomicInteger(0)

    /**
     * Count of items after the last inserted slot, so the next call needs only the rest of a page
     * before its first slot.
     */
    var offset = 0

    var isFirstPage = true

    /**
     * The first run before a slot uses NavigationState mode; once a slot has been inserted, later
     * runs use maxDepth.
     */
    fun currentPageSize(): Int {
        return if (isFirstPage) NavigationState.getInstance().mode else NavigationState.getInstance().maxDepth
    }

    /**
     * A null category falls back to a default KeyValue; a null or empty cache result posts
     * nothing, leaving historyLiveData unchanged.
     */
    suspend fun loadHistory(keyValue: KeyValue?) {
        val query = keyValue ?: KeyValue(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 195),
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 223)
        )
        val result =
            NewsLoadManager.getInstance().newsService.loadFromCache(query)
        if (!result.isNullOrEmpty()) {
            historyLiveData.postValue(
                ApiResult(
                    0,
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 151),
                    result
                )
            )
        }
    }

    // Inserts an ad slot after every page-sized run of items, carrying the remainder over to the next call
    fun appendItems(context: Context, isFresh: Boolean, list: List<Any>): List<Any> {
        // When NavigationState is active, the list is returned as given and offset and isFirstPage
        // are left untouched.
        if (NavigationState.getInstance().active) {
            return list
        }

        val list1 = list.toMutableList()
        if (isFresh) {
            isFirstPage = true
            offset = 0
        }

        // Cursor drops below zero only when offset exceeds the page size, and is then clamped so a
        // slot goes in at the start.
        var cursor = currentPageSize() - offset
        if (cursor < 0) cursor = 0

        while (cursor < (list1 as ArrayList<Any>).size) {
            list1.add(
                cursor,
                AdSlotKey(
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 207),
                    randomStyle(),
                    defaultPadding()
                )
            )
            isFirstPage = false
            // Example: first size 5, later size 4, 12 items, offset 0. Slots go in at 5 and 10,
            // the list grows to 14, and cursor ends at 15, so offset becomes 14 - 11 = 3 and the
            // next call inserts after 1 item.
            cursor = currentPageSize() + (cursor + 1)
        }
        offset = list1.size - (cursor - currentPageSize())

        return list1
    }

    fun findItem(stringInput: String): LifecycleCallback? {
        return NavigationState.getInstance().lookup(stringInput)
    }

    /** Loads the category's first page (refresh) or its next one; the result goes to historyLiveData or newsLiveData. */
    fun loadNews(isRefresh: Boolean, category: KeyValue?) = launch { LoadNewsCoroutine(isRefresh, this, category)() }

    companion object {
        init {
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 86)
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 196)
        }
    }
}
