/*
 * Shows the detail page's loading view while the observed Boolean is true. When it is false, the
 * view is set to GONE, so it takes no layout space.
 */
package app.prirotor.listener;

import android.view.View;
import app.ui.base.binding.BaseBindingActivity;

import app.news.databinding.NewsWebBinding;

import app.news.detail.NewsDetailActivity;

import lib.lifecycle.LiveDataObserverWrapper;

public final class ToggleVisibilityObserver implements LiveDataObserverWrapper {
    public final NewsDetailActivity host;

    @Override
    public final void onChanged(Object obj) {
        BaseBindingActivity activity = this.host;
        Boolean bool = (Boolean) obj;
        // booleanValue unboxes the value, so a null emission would throw a NullPointerException.
        if (bool.booleanValue()) {
            ((NewsWebBinding) activity.getBinding()).loadingView.setVisibility(View.VISIBLE);
            return;
        }
        ((NewsWebBinding) activity.getBinding()).loadingView.setVisibility(View.GONE);
    }

    public ToggleVisibilityObserver(NewsDetailActivity newsDetailActivity) {
        this.host = newsDetailActivity;
    }
}
