/*
 * Loads an ItemGroup's entries into the fragment's adapter and switches between the list and the
 * empty view. A null entries list leaves both unchanged.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.view.View
import androidx.lifecycle.Observer
import com.vellafen.sceneslib.databinding.NotifyContentBinding
import app.ui.selection.model.ItemGroup

/**
 * 列表数据观察者
 */
class ListObserver(private val binding: NotifyContentBinding, private val fragment: NotifyContentFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        t as ItemGroup

        t.entries?.run entries@{

            val shouldShow = isNotEmpty()

            // Only a non-empty list replaces the adapter data, restores selection and turns
            // select-all on. An empty list just shows the empty view and leaves the old adapter
            // data in place.
            if (shouldShow) {
                fragment.run {
                    adapter.setList(this@entries)
                    adapter.refreshSelection()
                    notifyModel.setEnabled(true)
                }
            }

            binding.run {
                emptyView.visibility = if (shouldShow) View.GONE else View.VISIBLE
                contentView.visibility = if (shouldShow) View.VISIBLE else View.GONE
            }
        }
    }
}
