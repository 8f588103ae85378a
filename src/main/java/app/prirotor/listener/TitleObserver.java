/*
 * Copies the page title from live data into the detail activity's title view.
 */
package app.prirotor.listener;

import lib.lifecycle.LiveDataObserverWrapper;
import app.news.detail.NewsDetailActivity;

public final class TitleObserver implements LiveDataObserverWrapper {
    public final NewsDetailActivity webFragment;

    @Override
    public final void onChanged(Object obj) {
        NewsDetailActivity newsDetailActivity = this.webFragment;
        String str = (String) obj;
        NewsDetailActivity.Companion companion = NewsDetailActivity.Companion;
        // A null title is skipped, so the text already shown stays in place instead of being
        // cleared.
        if (str != null) {
            newsDetailActivity.getBinding().titleView.setText(str);
        }
    }

    public TitleObserver(NewsDetailActivity newsDetailActivity) {
        this.webFragment = newsDetailActivity;
    }
}
