/*
 * Handles a click for PriroTorActivity by running its search submission, and closes the activity
 * only when submitSearch returns true, so a rejected submission leaves the screen open.
 */
package app.hotlist.listener;

import android.view.View;

import app.strings.ByteStringDecoder;

import com.vellafen.apiimpl.news.ui.hot.PriroTorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener2 implements View.OnClickListener {
    public final PriroTorActivity activity;

    @Override
    public final void onClick(View view) {
        PriroTorActivity priroTorActivity = this.activity;
        int defaultIndex = PriroTorActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(priroTorActivity, ByteStringDecoder.decode(new byte[]{}, 157));
        if (priroTorActivity.submitSearch()) {
            priroTorActivity.finish();
        }
    }

    /**
     * The activity is fixed here; a null one is not caught now but fails the not-null check on the
     * first click.
     */
    public CloseClickListener2(PriroTorActivity priroTorActivity) {
        this.activity = priroTorActivity;
    }
}
