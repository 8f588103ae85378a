package junk.detail.ui.model

import android.view.View
import app.model.pair.StateHolder
import app.ui.base.OnItemClickListener
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class GroupCheckListener : OnItemClickListener<Any> {

    val owner: ViewModelInit

    constructor(owner: ViewModelInit) {
        this.owner = owner
    }

    override fun onItemClick(view: View, position: Int, data: Any?) {
        val holder = data as StateHolder
        val viewModel = JunkDetailFragment.modelOf(owner.host)
        holder.enabled = !holder.enabled
        val parentProfile = holder.listener
        val rules: MutableList<StateHolder>? = parentProfile?.rules
        var selectFlag = true
        if (rules != null) {
            for (rule in rules) {
                if (!rule.enabled) {
                    selectFlag = false
                    break
                }
            }
        }
        parentProfile!!.enabled = selectFlag
        viewModel.refreshState()
    }

}
