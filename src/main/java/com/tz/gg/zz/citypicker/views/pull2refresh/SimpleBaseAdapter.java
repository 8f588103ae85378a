package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ui.pullrefresh.adapter.BaseViewHolder2;
import ui.pullrefresh.adapter.CityClickListener;
import ui.pullrefresh.adapter.ItemLongClickListener;
import ui.pullrefresh.adapter.listener.GenericItem;
import ui.pullrefresh.adapter.listener.ItemLongClickCallback;

/**
 * The pull-to-refresh list's adapter (in no file; written from the city picker's and the row listeners' calls): header
 * views first (their view types are their keys in [headerViews]), then one row per item; a row's click goes to
 * [clickListener] (CityClickListener), its long click to [longClickCallback] (ItemLongClickListener); [hasMore] lets
 * the list ask for more when scrolled to rest.
 */
public abstract class SimpleBaseAdapter extends RecyclerView.Adapter<BaseViewHolder2> {
    public List items = new ArrayList();
    public final SparseArray<View> headerViews = new SparseArray<>();
    public GenericItem clickListener;
    public ItemLongClickCallback longClickCallback;
    public boolean hasMore;

    public int getHeaderCount() {
        return headerViews.size();
    }

    /** Makes the holder of an item row. */
    public abstract BaseViewHolder2 onCreateItemHolder(@NonNull ViewGroup parent);

    /** Shows item [position] (an index of [items]) in its row. */
    public abstract void onBindItem(@NonNull BaseViewHolder2 holder, int position);

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderCount() ? headerViews.keyAt(position) : 0;
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View header = headerViews.get(viewType);
        if (header != null) {
            return new BaseViewHolder2(header);
        }
        return onCreateItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        if (position < getHeaderCount()) {
            return;
        }
        int index = position - getHeaderCount();
        holder.itemView.setOnClickListener(new CityClickListener(this, index));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, index));
        onBindItem(holder, index);
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + items.size();
    }
}
