/*
 * Handles the result of a load-more request for the news list fragment. When the result carries no
 * items, it marks the refresh layout as having no more to load. Otherwise it resets the load state
 * and appends the items, after the view model prepares them, to the fragment's presenter.
 */
package app.news;

import android.content.Context;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.lifecycle.Observer;

import java.util.List;

import app.strings.ByteStringDecoder;
import app.image.log.BaseLogger;
import app.navigation.fragment.NavigatorTag;
import app.db.functional.ApiResult;
import app.news.databinding.RecyclerLayoutBinding;
import app.news.detail.view.NewsSingleFragment;
import app.news.detail.view.NewsSingleViewModel;

import lib.ad.core.list.request.AdRequest;

public final class ListObserver implements Observer {
    public final NewsSingleFragment owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        NewsSingleFragment host = this.owner;
        ApiResult apiResult = (ApiResult) value;

        NewsSingleFragment.Factory factory = NewsSingleFragment.FACTORY;
        List data = (List) apiResult.data;
        NavigatorTag navigatorTag = NavigatorTag.INSTANCE;
        BaseLogger.logInfo(navigatorTag, ByteStringDecoder.decode(new byte[]{}, 28), ByteStringDecoder.decode(new byte[]{}, 117), null, 4, null);
        // A null payload and an empty list both count as the end of the data. The method returns
        // before touching the presenter, so nothing is appended.
        if (data == null || data.isEmpty()) {
            RecyclerLayoutBinding binding = (RecyclerLayoutBinding) host.getBinding();
            binding.refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        RecyclerLayoutBinding binding = (RecyclerLayoutBinding) host.getBinding();
        // A non-empty batch clears any earlier NO_MORE state on the refresh layout.
        binding.refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        AdRequest presenter = host.getPresenter();
        NewsSingleViewModel viewModel = (NewsSingleViewModel) host.getViewModel();
        Context requireContext = host.requireContext();
        // The false flag here contrasts with the true that PageObserver passes.
        // presenter.appendItems adds to the existing rows instead of replacing them.
        presenter.appendItems(viewModel.appendItems(requireContext, false, data));
    }

    public ListObserver(NewsSingleFragment host) {
        this.owner = host;
    }
}
