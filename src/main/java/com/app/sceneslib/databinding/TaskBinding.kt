/*
 * Finds the task page's title, subtitle and list views once, from the inflated root, and keeps
 * them as fields; a missing id fails at construction, since these fields are declared non-null.
 */
package com.app.sceneslib.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout scenes_fragment_task (written by hand: the data-binding compiler doesn't run here). */
class TaskBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val title: android.widget.TextView = root.findViewById(R.id.title)
    @JvmField val subtitle: android.widget.TextView = root.findViewById(R.id.subtitle)
    @JvmField val recyclerView: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.recycler_view)
    init {
        setRootTag(root)
    }
}
