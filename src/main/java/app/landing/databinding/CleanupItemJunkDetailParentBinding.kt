package app.landing.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.model.pair.ConnectionProfile
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_item_junk_detail_parent (written by hand: the data-binding compiler doesn't run here). */
class CleanupItemJunkDetailParentBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val tvTitle: android.widget.TextView = root.findViewById(R.id.tv_title)
    @JvmField val tvTime: android.widget.TextView = root.findViewById(R.id.tv_time)
    @JvmField val ivExpand: android.widget.ImageView = root.findViewById(R.id.item_check_iv)
    init {
        setRootTag(root)
    }

    /** The layout's `profile` variable: the group's name and whether it is checked. */
    fun setProfile(profile: ConnectionProfile) {
        tvTitle.text = profile.host
        ivExpand.isSelected = profile.enabled
    }
}
