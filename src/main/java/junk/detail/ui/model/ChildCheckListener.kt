/*
 * Handles clicks on a parent row of the junk-detail list. The check icon toggles the parent's
 * enabled flag and copies it to every child rule. Any other view toggles secure, which
 * refreshState uses to decide whether the children are listed. Both paths end in refreshState, so
 * the list and total size are rebuilt after each click.
 */
package junk.detail.ui.model

import android.view.View
import cn.dsiandroidro.tedctsvoltage.R.id as GuideResIds
import app.model.pair.ConnectionProfile
import app.model.pair.StateHolder
import app.ui.base.BaseRecyclerAdapter.OnItemClickListener
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class ChildCheckListener : OnItemClickListener<ConnectionProfile?> {

    val owner: JunkDetailFragment

    constructor(owner: JunkDetailFragment) {
        this.owner = owner
    }

    override fun onItemClick(view: View, position: Int, data: ConnectionProfile?) {
        // The cast throws if data is null.
        val parentProfile = data as ConnectionProfile
        if (view.id == GuideResIds.item_check_iv) {
            val viewModel = owner.mModel
            parentProfile.enabled = !parentProfile.enabled
            val rules: List<StateHolder>? = parentProfile.rules
            if (rules != null) {
                for (rule in rules) {
                    // Children follow the parent, so checking a group selects or clears all its
                    // entries at once.
                    rule.enabled = parentProfile.enabled
                }
            }
            viewModel.refreshState()
        } else {
            val viewModel = owner.mModel
            parentProfile.secure = !parentProfile.secure
            viewModel.refreshState()
        }
    }

}
