/*
 * Applies a one-item SelectionState to the fragment's adapter. A collapsed state with multiple set
 * inserts the item at the top, and a collapsed state without it removes that item. A state with
 * collapsed false or items null is ignored.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import androidx.lifecycle.Observer
import com.vellafen.sceneslib.databinding.NotifyContentBinding
import app.ui.selection.model.SelectionState

/**
 *  变化观察者
 */
class ItemChangeObserver(private val binding: NotifyContentBinding, private val fragment: NotifyContentFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        t as SelectionState

        t.items?.run item@{
            if (t.collapsed) fragment.run {
                if (t.multiple) {
                    adapter.data.add(0, this@item)
                    adapter.notifyItemInserted(0)
                    // When the list grows from empty to one row, a full refresh follows the single
                    // insert.
                    if (adapter.data.size == 1) {
                        adapter.notifyDataSetChanged()
                    }
                    binding.rvList.scrollToPosition(0)
                } else {
                    val index = adapter.data.indexOf(this@item)
                    // indexOf returns -1 for an item not in the list, so removing an absent item
                    // does nothing.
                    if (index != -1 && index < adapter.data.size) {
                        adapter.data.removeAt(index)
                        adapter.notifyItemRemoved(index)
                        if (adapter.data.size == 0) {
                            adapter.notifyDataSetChanged()
                        }
                        // Rows after the removed one are rebound: removing index 2 from five rows
                        // leaves four, so positions 2 and 3 (count 4 - 2 = 2) are refreshed.
                        adapter.notifyItemRangeChanged(index, adapter.data.size - index)
                    }
                }
            }
        }
    }
}
