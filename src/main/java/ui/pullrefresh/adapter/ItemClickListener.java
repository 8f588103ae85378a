/*
 * Click listener that holds a view holder and its bound item. On click it only checks that the
 * holder is non-null, throwing NullPointerException if not.
 */
package ui.pullrefresh.adapter;

import android.view.View;

import java.util.Objects;

public class ItemClickListener implements View.OnClickListener {

    public final Object item;
    public final BaseViewHolder2 viewHolder;

    public ItemClickListener(BaseViewHolder2 viewHolder, Object item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(viewHolder);
    }
}
