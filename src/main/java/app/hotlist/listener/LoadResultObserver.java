/*
 * Handles the result of a full reload of the hot list. It first stops the refresh spinner. On a
 * success with data, it reorders the items, releases the ads held by the current rows and replaces
 * the adapter contents. On an empty success or a failure, it only shows the empty view when
 * nothing is listed. Last, it reports the success flag to the presenter's lifecycle callback, if
 * one is set.
 */
package app.hotlist.listener;

import android.view.View;
import java.util.List;

import app.ui.banner.listener.MenuCallback;

import app.image.log.BaseLogger;

import app.navigation.fragment.NavigatorTag;

import app.ui.popup.model.LifecycleCallback;

import app.ui.popup.model.MediaItem;

import app.db.functional.ApiResult;

import ad.cpu.bridge.NativeAdHelperKt;

import app.news.databinding.HotListView;

import ads.model.AdSlotKey;

import app.strings.ByteStringDecoder;

import support.text.StringDecoder;

import lib.lifecycle.LiveDataObserverWrapper;

public final class LoadResultObserver implements LiveDataObserverWrapper {
    public final HotListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HotListFragment listFragment = this.fragment;
        ApiResult result = (ApiResult) obj;
        ((HotListView) listFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (result.isSuccess()) {
            List data = (List) result.data;
            boolean z = false;
            if (data == null || data.isEmpty()) {
                z = true;
            }
            // A null or empty payload keeps the existing rows, and the empty view appears only if
            // the adapter already has none.
            if (z) {
                if (listFragment.getAdapter().getItems().isEmpty()) {
                    ((HotListView) listFragment.getBinding()).emptyState.emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                List<MediaItem> list = NativeAdHelperKt.moveTypeOneFirst(data);
                // logs with the default (null) throwable
                BaseLogger.logInfo(NavigatorTag.INSTANCE, ByteStringDecoder.decode(new byte[0], 18),
                        StringDecoder.decode(new byte[0], 136), null, 4, null);
                // The adapter is attached lazily, on the first non-empty success.
                if (((HotListView) listFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((HotListView) listFragment.getBinding()).recyclerView.setAdapter(listFragment.getAdapter());
                }
                // release the ads held by the current items before they are replaced
                for (Object next : listFragment.getAdapter().getItems()) {
                    if (next instanceof AdSlotKey) {
                        MenuCallback nativeAd = ((AdSlotKey) next).getCachedAd();
                        if (nativeAd != null) {
                            nativeAd.close();
                        }
                    }
                }
                // buildItems gets true here, while the paging path passes false, and
                // setItemsAndNotify swaps the whole list instead of appending to it.
                listFragment.getAdapter().setItemsAndNotify(listFragment.getPresenter().buildItems(true, list));
            }
        } else {
            // A failure logs the result code and message and keeps any rows already shown.
            BaseLogger.logInfo(NavigatorTag.INSTANCE, ByteStringDecoder.decode(new byte[0], 180),
                    ByteStringDecoder.decode(new byte[0], 132) + result.code
                            + StringDecoder.decode(new byte[0], 168) + result.message,
                    null, 4, null);
            if (listFragment.getAdapter().getItems().isEmpty()) {
                ((HotListView) listFragment.getBinding()).emptyState.emptyView.setVisibility(View.VISIBLE);
            }
        }
        // The callback may be null, and setActive receives the same success flag after either
        // branch.
        LifecycleCallback lifecycleCallback = listFragment.getPresenter().callback;
        if (lifecycleCallback != null) {
            lifecycleCallback.setActive(result.isSuccess());
        }
    }

    public LoadResultObserver(HotListFragment hotListFragment) {
        this.fragment = hotListFragment;
    }
}
