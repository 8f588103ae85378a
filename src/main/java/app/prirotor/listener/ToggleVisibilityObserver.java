package app.prirotor.listener;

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
        if (bool.booleanValue()) {
            ((NewsWebBinding) activity.getBinding()).loadingView.setVisibility(0);
            return;
        }
        ((NewsWebBinding) activity.getBinding()).loadingView.setVisibility(8);
    }

    public ToggleVisibilityObserver(NewsDetailActivity newsDetailActivity) {
        this.host = newsDetailActivity;
    }
}
