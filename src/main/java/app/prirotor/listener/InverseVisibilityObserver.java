/*
 * Shows or hides the detail page's empty view as an observed Boolean changes.
 * StringBuilderDecoder.decodeCondition, given that value, decides which.
 */
package app.prirotor.listener;

import android.view.View;
import app.ui.base.binding.BaseBindingActivity;

import app.news.databinding.NewsWebBinding;

import app.util.builder.appender.StringBuilderDecoder;

import app.news.detail.NewsDetailActivity;

import lib.lifecycle.LiveDataObserverWrapper;

public final class InverseVisibilityObserver implements LiveDataObserverWrapper {
    public final NewsDetailActivity host;

    @Override
    public final void onChanged(Object obj) {
        BaseBindingActivity activity = this.host;
        Boolean bool = (Boolean) obj;
        // When the condition holds, the empty view is set to GONE and the method returns early;
        // otherwise the view is made visible.
        if (StringBuilderDecoder.decodeCondition(new byte[0], 178, bool)) {
            ((NewsWebBinding) activity.getBinding()).contentHolder.emptyView.setVisibility(View.GONE);
            return;
        }
        ((NewsWebBinding) activity.getBinding()).contentHolder.emptyView.setVisibility(View.VISIBLE);
    }

    public InverseVisibilityObserver(NewsDetailActivity newsDetailActivity) {
        this.host = newsDetailActivity;
    }
}
