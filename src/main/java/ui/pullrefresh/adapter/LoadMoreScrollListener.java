/*
 * Starts paging for a RefreshRecyclerView when scrolling comes to rest. It calls the view's load
 * callback only if the adapter reports more data and the view is neither loading nor refreshing
 * and has loading more enabled.
 */
package ui.pullrefresh.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    /**
     * This field shadows the onScrollStateChanged parameter, so the method uses an explicit this.
     */
    public final RefreshRecyclerView recyclerView;

    public LoadMoreScrollListener(RefreshRecyclerView _recyclerView) {
        recyclerView = _recyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the idle state is handled; dragging and settling do nothing.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                boolean hasMore = false;

                // hasMore stays false when no adapter is set, so no load starts.
                if (this.recyclerView.adapter != null && this.recyclerView.getAdapter() != null) {
                    hasMore = this.recyclerView.getAdapter().hasMore;
                }

                if (this.recyclerView.loadCallback != null && hasMore && !this.recyclerView.loading && !this.recyclerView.refreshing &&
                        this.recyclerView.loadMoreEnabled) {
                    this.recyclerView.loadCallback.loadMore();
                }
                break;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }
}
