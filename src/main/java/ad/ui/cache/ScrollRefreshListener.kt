/*
 * Loads more pages whenever the list can no longer scroll down, and allows pull-to-refresh only
 * while the list sits at its top.
 */
package ad.ui.cache

import ad.ui.cache.databinding.NfIncNewsFeedListBinding
import com.drakeet.multitype.MultiTypeAdapter
import androidx.recyclerview.widget.RecyclerView

// --- 滚动刷新监听器 ---
class ScrollRefreshListener(
    recyclerView: RecyclerView,
    val fragment: NewsFeedFragment,
    adapter: MultiTypeAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 检测是否到底
        // canScrollVertically(1) 返回 false 代表滑到底了
        if (!recyclerView.canScrollVertically(1)) {
            // onScrolled keeps firing while the list stays at the bottom, so loadPages(false) can
            // be called several times in a row.
            fragment.pageLoader().loadPages(false)
        }

        val swipeLayout = (fragment.binding as NfIncNewsFeedListBinding).swipeRefresh
        // 当 canScrollVertically(-1) 返回 true 时（即列表可以向上滚），禁用下拉刷新
        // 只有当列表在顶部完全无法向上滚动时，才允许下拉刷新
        swipeLayout.setEnabled(!recyclerView.canScrollVertically(-1))
    }
}
