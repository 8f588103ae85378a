package com.vellafen.sceneslib.ui.scenes.model.tools2

import android.view.View

import app.scenes.base.adapter.ItemAdapter
import app.tools.icons.model.ToolItem
import app.widget.list.ItemHost

/**
 * 描述：条目点击交给外部 Fragment 的 ToolsViewModel 处理
 */
class ToolsTabClickListener(val host: ToolsListBinder, val innerListener: ItemHost) : ItemAdapter.OnItemClickListener {
    override fun onItemClick(v: View, position: Int, item: Any?) {
        item as ToolItem
        // this$0 为外部 Fragment 的引用
        (host.`this$0`.mModel as ToolsViewModel).launchTool(
            host.`this$0`.requireContext(),
            item
        )
        (host.`this$0`.mModel as ToolsViewModel).onToolClicked(innerListener, position, item)
    }
}
