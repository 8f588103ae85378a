/*
 * Handles clicks on a child rule: it toggles the rule, then recomputes the parent's enabled flag
 * as true only when every sibling is enabled, and refreshes the view model.
 */
package junk.detail.ui.model

import android.view.View
import app.model.pair.StateHolder
import app.ui.base.BaseRecyclerAdapter.OnItemClickListener
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class GroupCheckListener : OnItemClickListener<StateHolder?> {

    val owner: JunkDetailFragment

    constructor(owner: JunkDetailFragment) {
        this.owner = owner
    }

    override fun onItemClick(view: View, position: Int, data: StateHolder?) {
        val holder = data as StateHolder
        val viewModel = owner.mModel
        holder.enabled = !holder.enabled
        val parentProfile = holder.listener
        val rules: List<StateHolder>? = parentProfile?.rules
        // Example: with three children where one stays disabled, the loop stops at that child and
        // the parent ends unchecked. A parent whose rules list is null ends checked.
        var selectFlag = true
        if (rules != null) {
            for (rule in rules) {
                if (!rule.enabled) {
                    selectFlag = false
                    break
                }
            }
        }
        // The !! throws if the clicked rule has no listener.
        parentProfile!!.enabled = selectFlag
        viewModel.refreshState()
    }

}
