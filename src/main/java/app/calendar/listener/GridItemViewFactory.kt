/*
 * A singleton supplier that builds a grid item layout description from the item_grid_view resource
 * on each call.
 */
package app.calendar.listener

import app.base.calendar.R
import com.tool.calendar.ui.view.GridItemView

/**
 * 静态的网格子项工厂
 */
internal object GridItemViewFactory : Function0<Any> {
    /**
     * [R.layout.item_grid_view] 为子项的布局id
     */
    override fun invoke(): GridItemView.ItemLayout {
        return GridItemView.ItemLayout(R.layout.item_grid_view)
    }
}
