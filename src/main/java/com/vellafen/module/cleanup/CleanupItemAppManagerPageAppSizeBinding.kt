package com.vellafen.module.cleanup

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout cleanup_item_app_manager_page_app_size (written by hand: the data-binding compiler doesn't run here; no page binds its views). */
class CleanupItemAppManagerPageAppSizeBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    init {
        setRootTag(root)
    }
}
