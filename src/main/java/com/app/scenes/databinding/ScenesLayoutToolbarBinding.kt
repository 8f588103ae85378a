package com.app.scenes.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout scenes_layout_toolbar (written by hand: the data-binding compiler doesn't run here). */
class ScenesLayoutToolbarBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val statusBar: View = root.findViewById(R.id.status_bar)
    @JvmField val toolbarContainer: View = root  // the included root (an include's id replaces its root's id)
    @JvmField val toolbar: androidx.appcompat.widget.Toolbar = root.findViewById(R.id.toolbar)
    init {
        setRootTag(root)
    }
}
