/*
 * Calls the fragment's refreshData on a click, the same reload entry point that RefreshListener
 * uses for the swipe gesture.
 */
package app.hotlist.listener;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final HotListFragment fragment;

    @Override
    public final void onClick(View view) {
        HotListFragment listFragment = this.fragment;
        listFragment.refreshData();
    }

    public RetryClickListener(HotListFragment hotListFragment) {
        this.fragment = hotListFragment;
    }
}
