/*
 * Retries loading on click by calling the fragment's loadData for each tap.
 */
package app.news.multi.viewmodel;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final AudioItemClickListener fragment;

    @Override
    public final void onClick(View view) {
        AudioItemClickListener audioItemClickListener = this.fragment;
        AudioItemClickListener.Companion companion = AudioItemClickListener.Companion;
        audioItemClickListener.loadData();
    }

    public RetryClickListener(AudioItemClickListener audioItemClickListener) {
        this.fragment = audioItemClickListener;
    }
}
