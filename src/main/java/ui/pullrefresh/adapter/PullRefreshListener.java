/*
 * Swipe-to-refresh handler for a RefreshRecyclerView. It re-enables loading more and marks the
 * view as refreshing before calling the load callback's onRefresh. While refreshing is set,
 * LoadMoreScrollListener will not start a load.
 */
package ui.pullrefresh.adapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

public class PullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RefreshRecyclerView recyclerView;

    public PullRefreshListener(RefreshRecyclerView _recyclerView) {
        this.recyclerView = _recyclerView;
    }

    @Override
    public void onRefresh() {
        recyclerView.loadMoreEnabled = true;
        recyclerView.refreshing = true;
        if (recyclerView.loadCallback != null) {
            recyclerView.loadCallback.onRefresh();
        }
    }
}
