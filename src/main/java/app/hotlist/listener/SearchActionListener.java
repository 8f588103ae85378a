/*
 * Handles the keyboard action in the search field. The search action submits the search and closes
 * the activity only if submitSearch returns true.
 */
package app.hotlist.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.vellafen.apiimpl.news.ui.hot.PriroTorActivity;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final PriroTorActivity activity;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        PriroTorActivity priroTorActivity = this.activity;
        boolean z;
        // 3 is the IME "search" action
        if (i == 3) {
            if (priroTorActivity.submitSearch()) {
                priroTorActivity.finish();
            }
            // Returning true consumes the search action even when submitSearch fails; any other
            // action returns false and gets default handling.
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public SearchActionListener(PriroTorActivity priroTorActivity) {
        this.activity = priroTorActivity;
    }
}
