package com.app.scenes.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout scenes_activity_scenes_container (written by hand: the data-binding compiler doesn't run here). */
class ScenesActivityScenesContainerBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val containerLayout: android.widget.FrameLayout = root.findViewById(R.id.container_layout)
    init {
        setRootTag(root)
    }
}
