/*
 * Loads the detail page on click. It picks a url and asks the view model to load it into the
 * activity's web view.
 */
package app.prirotor.listener;

import android.view.View;
import android.webkit.WebView;

import app.news.detail.NewsDetailActivity;

public final class WebLoadClickListener implements View.OnClickListener {
    public final NewsDetailActivity webFragment;

    @Override
    public final void onClick(View view) {
        NewsDetailActivity newsDetailActivity = this.webFragment;
        NewsDetailActivity.Companion companion = NewsDetailActivity.Companion;
        WebPageViewModel webPageViewModel = (WebPageViewModel) newsDetailActivity.getViewModel();
        WebView webView = newsDetailActivity.getBinding().webView;
        // Falls back to the activity's url when the view model has none
        String str = ((WebPageViewModel) newsDetailActivity.getViewModel()).url;
        if (str == null) {
            str = newsDetailActivity.url;
        }
        // The view model both supplies the preferred url and does the loading, so a url it holds
        // wins over the one the activity keeps.
        webPageViewModel.loadPage(webView, str);
    }

    public WebLoadClickListener(NewsDetailActivity newsDetailActivity) {
        this.webFragment = newsDetailActivity;
    }
}
