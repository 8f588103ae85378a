package ad.flow.fragment

import app.debug.EventDispatcher
import app.session.model.SessionRequest
import ads.banner.loader.BannerAdLoader
import androidx.lifecycle.ViewModel

class PageCache : ViewModel() {
    private val pagesLazy: Lazy<Map<String, String>> = lazy { state.toQueryMap() }

    lateinit var state: SessionRequest

    /** The plaque page's (AdPFragment) names: its request, the report of a step and the preload of the next step's ad. */
    var config: SessionRequest
        get() = state
        set(value) { state = value }
    fun report(page: String) = addPage(page)
    fun updateStage(slot: Int) = readSlot(slot)

    fun addPage(
        page: String
    ) {
        EventDispatcher.broadcast(page, pagesLazy.value)
    }

    // Picks the request value for the given slot; unknown slots and empty values are skipped.
    fun readSlot(slot: Int) {
        val s= when (slot) {
            1 -> state.path
            2 -> state.region
            3 -> state.tag
            4 -> state.endpoint
            else -> ""
        }
        if (null == s || s.isEmpty()) return
        BannerAdLoader.getInstance().isAvailable(s)
    }

}
