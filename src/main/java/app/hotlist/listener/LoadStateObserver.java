/*
 * Handles the result of loading a further page of the hot list. A null or empty page marks the
 * refresh layout as having no more items. Otherwise the load state returns to normal and the
 * page's rows are appended to the adapter.
 */
package app.hotlist.listener;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.image.log.BaseLogger;

import app.navigation.fragment.NavigatorTag;

import app.db.functional.ApiResult;

import app.news.databinding.HotListView;

import app.strings.ByteStringDecoder;

import support.text.StringDecoder;

import lib.lifecycle.LiveDataObserverWrapper;

public final class LoadStateObserver implements LiveDataObserverWrapper {
    public final HotListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        boolean z = false;
        HotListFragment listFragment = this.fragment;
        ApiResult result = (ApiResult) obj;
        // Success is not checked here: only whether data is present decides the branch.
        List list = (List) result.data;
        // logs with the default (null) throwable
        BaseLogger.logInfo(NavigatorTag.INSTANCE, ByteStringDecoder.decode(new byte[0], 11),
                StringDecoder.decode(new byte[0], 171), null, 4, null);
        if (list == null || list.isEmpty()) {
            z = true;
        }
        if (z) {
            ((HotListView) listFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            ((HotListView) listFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            // buildItems is called with false, unlike the full reload, and the rows are added
            // after the existing ones.
            listFragment.getAdapter().appendItems(listFragment.getPresenter().buildItems(false, list));
        }
    }

    public LoadStateObserver(HotListFragment hotListFragment) {
        this.fragment = hotListFragment;
    }
}
