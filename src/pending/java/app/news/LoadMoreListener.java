package app.news;

import app.ui.popup.model.KeyValue;

import oooO00o0.oOOOoo0o.oooO00o0.ooo0o.oO0OoOo0;

public final class LoadMoreListener implements oO0OoOo0 {
    public final NewsSingleFragment owner;

    @Override // oooO00o0.oOOOoo0o.oooO00o0.ooo0o.oO0OoOo0
    public final void oooOOOo0() {
        NewsSingleFragment host = this.owner;
        NewsSingleFragment.Factory factory = NewsSingleFragment.FACTORY;
        NewsSingleViewModel viewModel = (NewsSingleViewModel) host.getViewModel();
        KeyValue news = host.news;
        viewModel.launch(new AdLoaderDelegate(false, viewModel, news, null));
    }

    public LoadMoreListener(NewsSingleFragment host) {
        this.owner = host;
    }
}
