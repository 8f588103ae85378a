/*
 * Opens the news detail screen when a feed item is clicked, then tells the item's lifecycle
 * callback. A ToggleResultHandler for the same item goes along with the launch to receive its
 * Boolean outcome.
 */
package app.news.baidu;

import android.content.Context;
import android.view.View;

import app.ui.popup.model.LifecycleCallback;
import app.ui.popup.model.MediaItem;
import lib.lang.check.Preconditions;
import app.news.detail.NewsDetailActivity;
import support.text.StringDecoder;

public final class ActivityLaunchClickListener implements View.OnClickListener {
    public final NewsFeed.News item;

    public ActivityLaunchClickListener(NewsFeed.News item) {
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsFeed.News item = this.item;
        Preconditions.checkNotNullParameter(item, StringDecoder.on(new byte[]{}, 172));
        NewsDetailActivity.Companion newsDetailActivity = NewsDetailActivity.containedType;
        Context context = item.fragment;
        MediaItem mediaItem = item.chunk;
        String str = mediaItem.summary;
        // A null summary or path is sent as an empty string, so the detail screen never gets null
        // for either.
        if (str == null) {
            str = "";
        }
        String str2 = mediaItem.path;
        newsDetailActivity.startActivity(context, str, str2 != null ? str2 : "", 1, new ToggleResultHandler(item));
        // The callback is fetched from item.fx on each click and may be null, in which case only
        // the launch happens; the launch always comes first.
        LifecycleCallback lifecycleCallback = (LifecycleCallback) item.fx.getValue();
        if (lifecycleCallback != null) {
            lifecycleCallback.onItemClick(item.fragment, item.chunk);
        }
    }
}
