/*
 * Handles a click on a row built by the news item provider. It sets that row's media item to
 * visible and asks the adapter to rebind the row.
 */
package app.feed.news.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.provider.ItemProvider;
import app.ui.popup.model.MediaItem;

public final class TabItemClickListener implements View.OnClickListener {
    public final NewsItemProvider.ViewHolder item;
    public final NewsItemProvider fragment;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.item;
        ItemProvider itemProvider = this.fragment;
        // The layout position picks the data entry, so the adapter's data list must match the
        // displayed order for the right item to change.
        int layoutPosition = viewHolder.getLayoutPosition();
        // Marks the clicked item as visible and redraws it
        MediaItem mediaItem = (MediaItem) itemProvider.getAdapter().getData().get(layoutPosition);
        mediaItem.visible = true;
        // Only this row is rebound; without the notify call the new flag would not show until the
        // row is bound again for another reason.
        itemProvider.getAdapter().notifyItemChanged(layoutPosition);
    }

    public TabItemClickListener(NewsItemProvider.ViewHolder viewHolder, NewsItemProvider itemProvider) {
        this.item = viewHolder;
        this.fragment = itemProvider;
    }
}
