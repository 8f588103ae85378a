/*
 * Toggles the clicked item in the owner's selection, then passes its position in the adapter's
 * selectable items to the callback and refreshes that row.
 */
package app.notify.adapter

import android.view.View
import app.notify.selection.SelectionHelper
import app.ui.selection.model.ItemDetails

class SelectionClickListener(
    val owner: SelectionHelper<ItemDetails>,
    val item: ItemDetails,
    val callback: NotifyContentAdapter,
    placeholder: ItemDetails?
) : View.OnClickListener {

    override fun onClick(view: android.view.View) {
        // Toggle the item's selection, respecting the host's selection limit
        if (owner.items.contains(item)) {
            owner.items.remove(item)
        } else if (owner.items.size < owner.adapter.getMaxCount()) {
            owner.items.add(item)
        }
        val position = owner.adapter.getSelectableItems().indexOf(item)
        callback.onSelect(position)
        owner.adapter.refreshItem(position)
    }
}
