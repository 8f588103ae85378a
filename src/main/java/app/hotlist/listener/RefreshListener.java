/*
 * Turns a swipe-to-refresh gesture into a full reload through refreshData; LoadResultObserver
 * switches the spinner off once a result arrives.
 */
package app.hotlist.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HotListFragment fragment;

    @Override
    public final void onRefresh() {
        HotListFragment listFragment = this.fragment;
        listFragment.refreshData();
    }

    public RefreshListener(HotListFragment hotListFragment) {
        this.fragment = hotListFragment;
    }
}
