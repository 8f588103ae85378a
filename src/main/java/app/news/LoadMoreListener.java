/*
 * Bridges the refresh layout's load-more gesture to the fragment's view model. Each onLoad asks
 * the view model to load news, passing false and the fragment's news value.
 */
package app.news;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import app.ui.popup.model.KeyValue;
import app.news.detail.view.NewsSingleFragment;
import app.news.detail.view.NewsSingleViewModel;


public final class LoadMoreListener implements XSwipeRefreshLayout.OnLoadListener {
    public final NewsSingleFragment owner;

    @Override // androidx.appcompat.widget.refresh.XSwipeRefreshLayout.OnLoadListener
    public final void onLoad() {
        NewsSingleFragment host = this.owner;
        NewsSingleFragment.Factory factory = NewsSingleFragment.FACTORY;
        NewsSingleViewModel viewModel = (NewsSingleViewModel) host.getViewModel();
        // The news field is read from the host on every call, not captured in the constructor, so
        // later changes to it are picked up.
        KeyValue news = host.news;
        viewModel.loadNews(false, news);
    }

    public LoadMoreListener(NewsSingleFragment host) {
        this.owner = host;
    }
}
