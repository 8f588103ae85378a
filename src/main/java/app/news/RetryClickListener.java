/*
 * Restarts loading when the retry view is clicked by calling the host fragment's loadNews. The
 * clicked view is ignored.
 */
package app.news;

import app.news.detail.view.NewsSingleFragment;
import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsSingleFragment owner;

    @Override
    public final void onClick(View view) {
        NewsSingleFragment host = this.owner;
        NewsSingleFragment.Factory factory = NewsSingleFragment.FACTORY;
        host.loadNews();
    }

    public RetryClickListener(NewsSingleFragment host) {
        this.owner = host;
    }
}
