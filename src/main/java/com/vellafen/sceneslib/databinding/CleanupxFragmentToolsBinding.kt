/*
 * Exposes the inherited ToolsBinding's views under a second set of names. Each field holds a
 * reference to a view the parent binding already has, so both sets of names reach the same views
 * of one layout.
 */
package com.vellafen.sceneslib.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.cleanup.scenes.databinding.ToolsBinding

/** Binding of layout cleanupx_fragment_tools under the names ToolsTabFragment reads (ToolsFragment reads ToolsBinding's). */
class CleanupxFragmentToolsBinding(component: DataBindingComponent?, root: View) : ToolsBinding(component, root) {
    /**
     * Assigned once at construction from the parent's bodyRV, so it is that same RecyclerView
     * object.
     */
    @JvmField val recyclerView: RecyclerView = bodyRV
    @JvmField val titleBar = TitleBar(titleHeader)

    /**
     * Reads the header's two views once, when it is built from the parent's titleHeader.
     */
    class TitleBar(header: TitleHeader) {
        @JvmField val titleBarLayout = header.titleRoot
        @JvmField val toolbar = header.toolsTitleToolbar
    }
}
