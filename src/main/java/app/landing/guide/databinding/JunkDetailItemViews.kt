package app.landing.guide.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.model.pair.StateHolder
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_item_junk_detail_child (written by hand: the data-binding compiler doesn't run here). */
class JunkDetailItemViews(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val icon: android.widget.ImageView = root.findViewById(R.id.icon)
    @JvmField val title: android.widget.TextView = root.findViewById(R.id.title)
    @JvmField val subtitle: android.widget.TextView = root.findViewById(R.id.subtitle)
    @JvmField val detail: android.widget.TextView = root.findViewById(R.id.detail)
    @JvmField val iconButton: android.widget.ImageView = root.findViewById(R.id.icon_button)
    init {
        setRootTag(root)
    }

    /** The layout's item variable: whether the entry is checked. */
    fun bind(item: StateHolder) {
        iconButton.isSelected = item.enabled
    }
}
