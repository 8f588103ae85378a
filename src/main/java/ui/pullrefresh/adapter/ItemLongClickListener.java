/*
 * Long-click handler for an adapter row. It passes the item at its fixed position, and that
 * position, to the adapter's long-click callback.
 */
package ui.pullrefresh.adapter;

import android.view.View;

import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

import ui.pullrefresh.adapter.listener.ItemLongClickCallback;

public class ItemLongClickListener implements View.OnLongClickListener {

    public final SimpleBaseAdapter adapter;
    public final int position;

    public ItemLongClickListener(SimpleBaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {

        ItemLongClickCallback longClickCallback = adapter.longClickCallback;
        // With no callback it returns false, so the long click is not consumed; otherwise the
        // callback's result decides whether it is.
        if (longClickCallback == null) {
            return false;
        }
        return longClickCallback.onItemLongClick(adapter.items.get(position), position);
    }

}
