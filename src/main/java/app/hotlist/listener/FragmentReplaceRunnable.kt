package app.hotlist.listener

import androidx.lifecycle.MutableLiveData
import app.cache3.AppContext
import app.db.functional.ApiResult
import app.news.baidu.HotNewsLoadTask
import app.news.baidu.LoadHotBaidu
import app.news.config.NewsConfigRepository
import app.news.config.NewsServiceHolder
import app.news.detail.view.NewsSingleViewModel
import app.ui.base2.ApiViewModel
import app.ui.popup.model.LifecycleCallback
import app.ui.popup.model.MediaItem

/**
 * The hot list's view model (no code in the tree; written from its callers, the list's observers, which name it the
 * page's presenter): a first page is the Baidu hot news (LoadHotBaidu), or a keyword's news when one is given, a next
 * page the keyword's next one (HotNewsLoadTask), through NewsServiceHolder's loader; each answer goes to [refreshResult] or [moreResult]. Its rows get the
 * ad rows of the news list ([NewsSingleViewModel.appendItems]); [callback] is the page's ad callback.
 */
class FragmentReplaceRunnable : ApiViewModel() {
    @JvmField var keyword = ""
    @JvmField var callback: LifecycleCallback? = null
    val refreshResult = MutableLiveData<ApiResult<List<MediaItem>>>()
    val moreResult = MutableLiveData<ApiResult<List<MediaItem>>>()
    private val rows = NewsSingleViewModel(NewsConfigRepository())
    private val loader = NewsServiceHolder().serviceLazy
    private var page = 1

    /** Loads the first page ([refresh]) or the next one. */
    fun setLoading(refresh: Boolean) = launch {
        val next = if (refresh) 1 else page + 1
        val result = if (refresh && keyword.isEmpty()) LoadHotBaidu(loader.value) else HotNewsLoadTask(loader.value, next, keyword)()
        if (result.isSuccess()) page = next
        (if (refresh) refreshResult else moreResult).value = result
    }

    /** The rows of a page: its news with ad rows placed as in the news list (a first page starts the count again). */
    fun buildItems(refresh: Boolean, list: List<Any>): List<Any> = rows.appendItems(AppContext.context, refresh, list)
}
