/*
 * On each result emitted, it reads the stored font size level again and applies the matching text
 * zoom to the detail page's web view. The emitted result only triggers the update.
 */
package app.prirotor.listener;

import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Objects;

import app.db.functional.ApiResult;
import lib.lifecycle.LiveDataObserverWrapper;
import app.base.KvStore;
import app.news.detail.NewsDetailActivity;

public final class TextZoomObserver implements LiveDataObserverWrapper {
    public final NewsDetailActivity webFragment;

    @Override
    public final void onChanged(Object obj) {
        NewsDetailActivity newsDetailActivity = this.webFragment;
        ApiResult apiResult = (ApiResult) obj;
        NewsDetailActivity.Companion companion = NewsDetailActivity.Companion;
        // The level is read from the key-value store on every emission, so a changed setting takes
        // effect on the next one.
        int fontLevel = KvStore.Companion.getInstance().fontSizeLevel();
        WebPageViewModel webPageViewModel = (WebPageViewModel) newsDetailActivity.getViewModel();
        WebView webView = newsDetailActivity.getBinding().webView;
        Objects.requireNonNull(webPageViewModel);
        WebSettings settings = webView.getSettings();
        // Maps the font size level to a text zoom percentage
        int zoom = 140;
        if (fontLevel != 1) {
            if (fontLevel != 2) {
                zoom = 100;
            }
        } else {
            zoom = 120;
        }
        // setTextZoom takes a percentage, where 100 is the page's normal text size.
        settings.setTextZoom(zoom);
    }

    public TextZoomObserver(NewsDetailActivity newsDetailActivity) {
        this.webFragment = newsDetailActivity;
    }
}
