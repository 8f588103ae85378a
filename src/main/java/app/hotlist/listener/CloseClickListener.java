/*
 * Closes the screen hosting the hot-list fragment when the bound view is clicked.
 */
package app.hotlist.listener;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class CloseClickListener implements View.OnClickListener {
    public final HotListFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment hostFragment = this.fragment;
        Activity activity = hostFragment.getActivity();
        // getActivity is null once the fragment is detached, so a late click does nothing instead
        // of failing.
        if (activity != null) {
            activity.finish();
        }
    }

    public CloseClickListener(HotListFragment hotListFragment) {
        this.fragment = hotListFragment;
    }
}
