package app.notify.adapter

import android.view.View
import app.ui.selection.callback.FragmentBinder
import app.ui.selection.model.ItemDetails

class SelectionClickListener(
    val owner: FragmentBinder,
    val item: Any,
    val callback: AudioItemClickListener,
    placeholder: ItemDetails?
) : View.OnClickListener {

    override fun onClick(view: android.view.View) {
        // Toggle the item's selection, respecting the host's selection limit
        if (owner.selectedItems.contains(item)) {
            owner.selectedItems.remove(item)
        } else if (owner.selectedItems.size < owner.host.maxSelection()) {
            owner.selectedItems.add(item)
        }
        val position = owner.host.items().indexOf(item)
        callback.scene(position)
        owner.host.onSelectionChanged(position)
    }
}
