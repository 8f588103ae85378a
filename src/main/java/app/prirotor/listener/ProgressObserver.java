/*
 * Copies page-loading progress from live data into the detail activity's progress bar on each
 * change.
 */
package app.prirotor.listener;

import lib.lifecycle.LiveDataObserverWrapper;
import app.news.detail.NewsDetailActivity;

public final class ProgressObserver implements LiveDataObserverWrapper {
    public final NewsDetailActivity webFragment;

    @Override
    public final void onChanged(Object obj) {
        NewsDetailActivity newsDetailActivity = this.webFragment;
        Integer num = (Integer) obj;
        NewsDetailActivity.Companion companion = NewsDetailActivity.Companion;
        // The value is passed on unchanged, and the progress bar clamps it to its own range of 0
        // to its maximum.
        newsDetailActivity.getBinding().progressBar.setProgress(num.intValue());
    }

    public ProgressObserver(NewsDetailActivity newsDetailActivity) {
        this.webFragment = newsDetailActivity;
    }
}
