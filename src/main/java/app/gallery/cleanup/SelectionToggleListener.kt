/*
 * Row click listener that toggles the clicked item in or out of the registry's shared selection
 * list.
 */
package app.gallery.cleanup

import android.view.View
import app.cleanup.bucket.RecycledItemDelegate
import app.data.recycled.RecycledItem
import gallery.task.ItemRegistry

class SelectionToggleListener : RecycledItemDelegate.ItemClickListener<RecycledItem> {
    override fun onItemClick(view: View, position: Int, item: RecycledItem) {
        val registry = ItemRegistry.getInstance()
        // The current value is copied into a new list, so the LiveData gets a fresh object; a null
        // value starts the copy empty.
        val currentSelected = java.util.ArrayList<RecycledItem>()
        val existingList = registry.liveList.getValue()
        if (existingList != null) {
            currentSelected.addAll(existingList)
        }
        
        // 切换选中状态
        if (!currentSelected.contains(item)) {
            currentSelected.add(item)
        } else {
            currentSelected.remove(item)
        }
        
        registry.liveList.setValue(currentSelected)
    }
}
