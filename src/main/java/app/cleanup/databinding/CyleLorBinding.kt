package app.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_activity_media_clean (written by hand: the data-binding compiler doesn't run here). */
class CyleLorBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val toolbarLayout = com.app.scenes.databinding.ScenesLayoutToolbarBinding(component, root.findViewById(R.id.toolbar_layout))
    @JvmField val actionButton: android.widget.TextView = root.findViewById(R.id.action_button)
    init {
        setRootTag(root)
    }
}
