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
                    adapter.items.add(0, this@item)
                    adapter.notifyItemInserted(0)
                    if (adapter.items.size == 1) {
                        adapter.notifyDataSetChanged()
                    }
                    binding.rvList.scrollToPosition(0)
                } else {
                    val index = adapter.items.indexOf(this@item)
                    if (index != -1 && index < adapter.items.size) {
                        adapter.items.removeAt(index)
                        adapter.notifyItemRemoved(index)
                        if (adapter.items.size == 0) {
                            adapter.notifyDataSetChanged()
                        }
                        adapter.notifyItemRangeChanged(index, adapter.items.size - index)
                    }
                }
            }
        }
    }
}
