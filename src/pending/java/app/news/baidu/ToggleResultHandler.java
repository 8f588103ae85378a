/*
 * Handles the Boolean outcome of the news detail screen opened by ActivityLaunchClickListener. It
 * logs an event carrying the flag, then passes the item's context and media item to the lifecycle
 * callback if there is one.
 */
package app.news.baidu;

import app.db.functional.Consumer2;
import app.navigation.fragment.NavigatorTag;
import app.ui.popup.model.LifecycleCallback;
import app.main.base.sdk.log.AppStorageKt;
import app.strings.ByteStringDecoder;
import lib.lang.check.Preconditions;
import support.text.StringDecoder;

public final class ToggleResultHandler implements Consumer2 {
    public final NewsFeed.News item;

    public ToggleResultHandler(NewsFeed.News item) {
        this.item = item;
    }

    @Override // app.db.functional.Consumer2
    public final void accept(Object success) {
        NewsFeed.News item = this.item;
        // A non-Boolean argument throws ClassCastException; null passes the cast and is logged as
        // it is.
        Boolean onSuccess = (Boolean) success;
        Preconditions.checkNotNullParameter(item, StringDecoder.on(new byte[]{}, 135));
        AppStorageKt.logEvent(NavigatorTag.INSTANCE, ByteStringDecoder.on(new byte[]{}, 21), Preconditions.pairOf(StringDecoder.on(new byte[]{}, 102), onSuccess), null, 4, null);
        // The callback is looked up again when the result arrives, not kept from click time, so it
        // can differ from the one notified on click.
        LifecycleCallback lifecycleCallback = (LifecycleCallback) item.fx.getValue();
        if (lifecycleCallback != null) {
            lifecycleCallback.onDetailResult(item.fragment, item.chunk);
        }
    }
}
