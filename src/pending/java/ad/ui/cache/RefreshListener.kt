package ad.ui.cache

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val owner: NewsFeedFragment) : SwipeRefreshLayout.o0OooooO {
    override fun onRefresh() {
        owner.viewModel.refresh(true)
    }
}
