/*
 * Routes the swipe-to-refresh gesture to the host fragment's loadNews. RetryClickListener uses the
 * same call for the retry button.
 */
package app.news;

import app.news.detail.view.NewsSingleFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment owner;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        NewsSingleFragment host = this.owner;
        NewsSingleFragment.Factory factory = NewsSingleFragment.FACTORY;
        // No arguments are passed; the host decides what to reload.
        host.loadNews();
    }

    public RefreshListener(NewsSingleFragment host) {
        this.owner = host;
    }
}
