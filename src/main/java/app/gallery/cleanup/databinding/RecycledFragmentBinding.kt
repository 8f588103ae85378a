/*
 * Keeps the bin page's views, found once from the page's root: the titles, the list, the header
 * and footer, the empty layout, the selected count and the select-all controls. Every field is
 * non-null, so the constructor fails if the layout lacks an id.
 */
package app.gallery.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanupx_fragment_recycled (written by hand: the data-binding compiler doesn't run here). */
class RecycledFragmentBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val titleText: android.widget.TextView = root.findViewById(R.id.title_text)
    @JvmField val headerTitle: android.widget.TextView = root.findViewById(R.id.header_title)
    @JvmField val recyclerView: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.recycler_view)
    /**
     * The select-all control and its icon are separate views, so a tap area and the icon showing
     * its state can be handled apart.
     */
    @JvmField val selectAllCheck: android.view.View = root.findViewById(R.id.select_all_check)
    /**
     * Shown in place of the list when the page has no items.
     */
    @JvmField val emptyLayout: android.view.View = root.findViewById(R.id.empty_layout)
    @JvmField val headerView: android.view.View = root.findViewById(R.id.header_view)
    @JvmField val footerView: android.view.View = root.findViewById(R.id.footer_view)
    @JvmField val selectedCountText: android.widget.TextView = root.findViewById(R.id.selected_count_text)
    @JvmField val selectAllIcon: android.view.View = root.findViewById(R.id.select_all_icon)
    init {
        // Tags the root so the page's binding can be found from its view.
        setRootTag(root)
    }
}
