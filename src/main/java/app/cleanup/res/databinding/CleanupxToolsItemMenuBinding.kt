package app.cleanup.res.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanupx_tools_item_menu, a tile of the tools grid (written by hand). */
class CleanupxToolsItemMenuBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val icon: ImageView = root.findViewById(R.id.icon)
    @JvmField val label: TextView = root.findViewById(R.id.label)
    @JvmField val colorBar: View = root.findViewById(R.id.color_bar)

    init {
        setRootTag(root)
    }
}
