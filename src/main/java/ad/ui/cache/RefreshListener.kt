/*
 * Turns a swipe-to-refresh gesture into a page reload on the owning fragment.
 */
package ad.ui.cache

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val owner: NewsFeedFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Passes true to loadPages for every refresh.
        owner.pageLoader().loadPages(true)
    }
}
