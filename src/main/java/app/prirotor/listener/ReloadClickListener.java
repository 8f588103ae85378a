/*
 * Passes a click on the bound view to the news detail activity's goBackOrFinish method. It keeps
 * no state beyond that activity reference.
 */
package app.prirotor.listener;

import android.view.View;

import app.news.detail.NewsDetailActivity;

public final class ReloadClickListener implements View.OnClickListener {
    public final NewsDetailActivity host;

    @Override
    public final void onClick(View view) {
        NewsDetailActivity newsDetailActivity = this.host;
        newsDetailActivity.goBackOrFinish();
    }

    public ReloadClickListener(NewsDetailActivity newsDetailActivity) {
        this.host = newsDetailActivity;
    }
}
