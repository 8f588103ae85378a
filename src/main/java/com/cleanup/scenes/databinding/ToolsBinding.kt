package com.cleanup.scenes.databinding

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanupx_fragment_tools, the tools grid (written by hand: the data-binding compiler doesn't run here). */
open class ToolsBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val bodyRV: RecyclerView = root.findViewById(R.id.body_r_v)
    @JvmField val titleHeader = TitleHeader(root.findViewById(R.id.title_root))

    /** The grid's title bar. */
    class TitleHeader(@JvmField val titleRoot: View) {
        @JvmField val toolsTitleToolbar: Toolbar = titleRoot.findViewById(R.id.tools_title_toolbar)
    }

    init {
        setRootTag(root)
    }
}
