/*
 * Closes the news detail activity when the bound view is clicked.
 */
package app.prirotor.listener;

import android.view.View;

import app.news.detail.NewsDetailActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final NewsDetailActivity webFragment;

    @Override
    public final void onClick(View view) {
        NewsDetailActivity newsDetailActivity = this.webFragment;
        NewsDetailActivity.Companion companion = NewsDetailActivity.Companion;
        // finish ends the activity, so the user returns to the previous screen in the back stack.
        newsDetailActivity.finish();
    }

    public CloseClickListener(NewsDetailActivity newsDetailActivity) {
        this.webFragment = newsDetailActivity;
    }
}
