package com.vellafen.module.cleanup

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout cleanup_fragment_app_manager_main (written by hand: the data-binding compiler doesn't run here; no page binds its views). */
class CleanupFragmentAppManagerMainBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    init {
        setRootTag(root)
    }
}
