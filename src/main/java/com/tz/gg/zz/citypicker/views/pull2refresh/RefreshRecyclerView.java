/*
 * Builds its view tree in code: a SwipeRefreshLayout filling this frame wraps a RecyclerView
 * filling the refresh layout. Pulls go to a PullRefreshListener and scrolls to a
 * LoadMoreScrollListener, each given this view so it can reach the public flags and loadCallback.
 * The adapter is kept both here and on the RecyclerView, and the click listener is stored on the
 * adapter.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lib.picker.city.core.module.view.refresh.listener.RefreshItemClickListener;
import ui.pullrefresh.adapter.LoadMoreScrollListener;
import ui.pullrefresh.adapter.PullRefreshListener;
import ui.pullrefresh.adapter.listener.RefreshLoadCallback;

/**
 * A list that refreshes when pulled and loads more when scrolled to rest (in no file; written from the city picker's
 * and its listeners' calls): a SwipeRefreshLayout ([refreshLayout], PullRefreshListener) around a RecyclerView
 * (LoadMoreScrollListener), which tells [loadCallback] (RefreshLoadCallback).
 */
public class RefreshRecyclerView extends FrameLayout {

    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public SimpleBaseAdapter adapter;
    public RefreshLoadCallback loadCallback;
    public boolean loadMoreEnabled = true;
    public boolean refreshing;
    public boolean loading;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        // The RecyclerView goes into refreshLayout before refreshLayout joins this frame;
        // SwipeRefreshLayout drags its own child view as the refresh target.
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(new PullRefreshListener(this));
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SimpleBaseAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(SimpleBaseAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setOnItemClickListener(RefreshItemClickListener listener) {
        // Only an adapter already set receives the listener, so setAdapter must come first; called
        // earlier, the listener is dropped and a later adapter never gets it.
        if (adapter != null) {
            adapter.clickListener = listener;
        }
    }
}
