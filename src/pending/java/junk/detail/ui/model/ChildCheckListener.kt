package junk.detail.ui.model

import android.view.View
import app.junk.detail.GuideResIds
import app.model.pair.ConnectionProfile
import app.model.pair.StateHolder
import app.ui.base.OnItemClickListener
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class ChildCheckListener : OnItemClickListener<Any> {

    val owner: ViewModelInit

    constructor(owner: ViewModelInit) {
        this.owner = owner
    }

    override fun onItemClick(view: View, position: Int, data: Any?) {
        val parentProfile = data as ConnectionProfile
        if (view.id == GuideResIds.item_check_iv) {
            val viewModel = JunkDetailFragment.modelOf(owner.host)
            parentProfile.enabled = !parentProfile.enabled
            val rules: MutableList<StateHolder>? = parentProfile.rules
            if (rules != null) {
                for (rule in rules) {
                    rule.enabled = parentProfile.enabled
                }
            }
            viewModel.refreshState()
        } else {
            val viewModel = JunkDetailFragment.modelOf(owner.host)
            parentProfile.secure = !parentProfile.secure
            viewModel.refreshState()
        }
    }

}
