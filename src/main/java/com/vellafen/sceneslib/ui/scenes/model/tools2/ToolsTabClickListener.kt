/*
 * Routes item clicks from the tab fragment's list to that fragment's ToolsViewModel. handleClick
 * gets the fragment context and the tool, then updateMenuConfig gets the adapter, position and
 * item, always in that order.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools2

import android.view.View

import app.ui.base.BaseRecyclerAdapter as ItemAdapter
import app.tools.icons.model.ToolItem
import com.drakeet.multitype.MultiTypeAdapter as ItemHost
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsTabFragment as ToolsListBinder

/**
 * 描述：条目点击交给外部 Fragment 的 ToolsViewModel 处理
 */
class ToolsTabClickListener(val host: ToolsListBinder, val innerListener: ItemHost) : ItemAdapter.OnItemClickListener<ToolItem?> {
    /**
     * If the fragment is detached, requireContext throws before any ViewModel work happens. The
     * mModel cast is repeated for each call.
     */
    override fun onItemClick(v: View, position: Int, item: ToolItem?) {
        // A null item fails this cast, which stops the click before it reaches the ViewModel.
        item as ToolItem
        // this$0 为外部 Fragment 的引用
        (host.mModel as ToolsViewModel).handleClick(
            host.requireContext(),
            item
        )
        (host.mModel as ToolsViewModel).updateMenuConfig(innerListener, position, item)
    }
}
