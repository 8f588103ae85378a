/*
 * Applies a full page-load result to the news list fragment. It first stops the refresh spinner.
 * On success with items, it attaches the presenter as adapter if none is set, closes ads cached by
 * the current items, and replaces the list. On failure or an empty success, it shows the error
 * view only when nothing is displayed. Finally it marks the view-model item for the fragment's
 * newsId as active or inactive by the success flag.
 */
package app.news;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import app.strings.ByteStringDecoder;
import app.ui.banner.listener.MenuCallback;
import app.image.log.BaseLogger;
import app.navigation.fragment.NavigatorTag;
import app.ui.popup.model.MediaItem;
import app.ui.popup.model.LifecycleCallback;
import app.db.functional.ApiResult;
import ad.cpu.bridge.NativeAdHelperKt;
import app.news.databinding.RecyclerLayoutBinding;
import ads.model.AdSlotKey;
import app.news.detail.view.NewsSingleFragment;
import app.news.detail.view.NewsSingleViewModel;

import lib.ad.core.list.request.AdRequest;

public final class PageObserver implements Observer {
    public final NewsSingleFragment owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        NewsSingleFragment host = this.owner;
        ApiResult it = (ApiResult) value;
        NewsSingleFragment.Factory factory = NewsSingleFragment.FACTORY;
        ((RecyclerLayoutBinding) host.getBinding()).refreshLayout.setRefreshing(false);
        if (it.isSuccess()) {
            List data = (List) it.data;
            // A successful but null or empty payload falls to the else-if branch. That branch
            // leaves any rows already shown untouched.
            if (data != null && !data.isEmpty()) {
                // The presenter receives the list returned by moveTypeOneFirst, not the raw data.
                List<MediaItem> list = NativeAdHelperKt.moveTypeOneFirst(data);
                NavigatorTag navigatorTag = NavigatorTag.INSTANCE;
                BaseLogger.logInfo(navigatorTag, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 188), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 241), null, 4, null);
                // The adapter is set only when none is attached. The same presenter instance then
                // stays attached across later refreshes.
                if (((RecyclerLayoutBinding) host.getBinding()).recyclerView.getAdapter() == null) {
                    ((RecyclerLayoutBinding) host.getBinding()).recyclerView.setAdapter(host.getPresenter());
                }
                // release ads still held by the items that are about to be replaced
                for (Object item : host.getPresenter().getItems()) {
                    // Only AdSlotKey items hold a cached ad. Items whose cached ad is null are
                    // skipped.
                    if (item instanceof AdSlotKey) {
                        MenuCallback menuCallback = ((AdSlotKey) item).getCachedAd();
                        if (menuCallback == null) {
                            continue;
                        }
                        menuCallback.close();
                    }
                }
                AdRequest presenter = host.getPresenter();
                NewsSingleViewModel viewModel = (NewsSingleViewModel) host.getViewModel();
                Context requireContext = host.requireContext();
                // Passing true and calling setItemsAndNotify replaces the whole list. This is why
                // the old items' cached ads are closed just above, before they are dropped.
                presenter.setItemsAndNotify(viewModel.appendItems(requireContext, true, list));
            } else if (host.getPresenter().getItems().isEmpty()) {
                ((RecyclerLayoutBinding) host.getBinding()).errorLayout.errorView.setVisibility(View.VISIBLE);
            }
        } else {
            NavigatorTag navigatorTag2 = NavigatorTag.INSTANCE;
            // The failure log includes the result's code and message.
            BaseLogger.logInfo(navigatorTag2, ByteStringDecoder.decode(new byte[]{}, 83), ByteStringDecoder.decode(new byte[]{}, 251) + it.code + ByteStringDecoder.decode(new byte[]{}, 116) + it.message, null, 4, null);
            // On failure the error view appears only for an empty list, so a failed refresh keeps
            // loaded items visible.
            if (host.getPresenter().getItems().isEmpty()) {
                ((RecyclerLayoutBinding) host.getBinding()).errorLayout.errorView.setVisibility(View.VISIBLE);
            }
        }
        // This runs for every result, success or failure, so a failed load marks the matching item
        // inactive. When findItem returns null, nothing is updated.
        LifecycleCallback findItem = ((NewsSingleViewModel) host.getViewModel()).findItem(host.newsId);
        if (findItem != null) {
            findItem.setActive(it.isSuccess());
        }
    }

    public PageObserver(NewsSingleFragment host) {
        this.owner = host;
    }
}
