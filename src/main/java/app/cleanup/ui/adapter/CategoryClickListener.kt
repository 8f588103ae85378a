package app.cleanup.ui.adapter

import android.view.View
import app.model.EventBatch

/** A media group header's select icon: hands the group to the adapter's callback. */
internal class CategoryClickListener(
    private val holder: MediaCategoryAdapter.CategoryViewHolder,
    private val batch: EventBatch
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.onItemClick(batch)
    }
}
