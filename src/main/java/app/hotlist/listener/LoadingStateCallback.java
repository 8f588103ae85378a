/*
 * Clears the hot-list presenter's loading flag whenever the load widget invokes onLoad.
 */
package app.hotlist.listener;

import app.ui.base2.BaseFragment;

import lib.widget.load.listener.Callback;

public final class LoadingStateCallback implements Callback {
    public final HotListFragment fragment;

    @Override
    public final void onLoad() {
        HotListFragment baseFragment = this.fragment;
        // The flag is set to false, not toggled, so repeated calls leave the same state.
        baseFragment.getPresenter().setLoading(false);
    }

    public LoadingStateCallback(HotListFragment hotListFragment) {
        this.fragment = hotListFragment;
    }
}
