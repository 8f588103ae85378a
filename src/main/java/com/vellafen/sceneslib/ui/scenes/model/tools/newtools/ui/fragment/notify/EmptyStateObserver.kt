/*
 * Reacts to Flags updates by swapping the list for the empty view: a visible, enabled flag hides
 * the content, shows the empty view and turns the fragment's select-all state off.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.view.View
import androidx.lifecycle.Observer
import com.vellafen.sceneslib.databinding.NotifyContentBinding
import app.ui.selection.model.Flags

/**
 * 空状态观察者
 */
class EmptyStateObserver(private val binding: NotifyContentBinding, private val fragment: NotifyContentFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        t as Flags

        // A Flags with visible false, like the one posted in onDestroyView, changes nothing on
        // screen.
        if (t.visible) {
            t.enabled.apply {
                binding.contentView.visibility = if (this) View.GONE else View.VISIBLE
                binding.emptyView.visibility = if (this) View.VISIBLE else View.GONE
                if (this) fragment.notifyModel.setEnabled(false)
            }
        }
    }
}
