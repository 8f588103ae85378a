/*
 * Holds the list, count text and tip text of the point fragment's layout, each found by id once
 * when the binding is built. The root is then tagged with this binding so data binding can find it
 * from the view.
 */
package com.vellafen.module.cleanup

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_fragment_point (written by hand: the data-binding compiler doesn't run here). */
class CleanupFragmentPointBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * These properties are non-null, so an id missing from the layout throws here at construction.
     */
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val tvCount: TextView = root.findViewById(R.id.tv_count)
    val tvTip: TextView = root.findViewById(R.id.tv_tip)

    init {
        setRootTag(root)
    }
}
