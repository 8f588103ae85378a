package ad.ui.cache

import androidx.lifecycle.Observer

/** Notifies the view model when a page index arrives while the fragment is resumed. */
class PageSelectedConsumer(private val owner: NewsFeedFragment) : Observer<Int> {
    override fun onChanged(index: Int?) {
        if (owner.isResumed && index != null && index >= 0) {
            owner.pageLoader().loadNextPage()
        }
    }
}
