package core.cleanup.main.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_sort_item (written by hand: the data-binding compiler doesn't run here). */
class ControlsHolder(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val titleText: android.widget.TextView = root.findViewById(R.id.title_text)
    @JvmField val checkIcon: android.widget.ImageView = root.findViewById(R.id.check_icon)
    init {
        setRootTag(root)
    }
}
