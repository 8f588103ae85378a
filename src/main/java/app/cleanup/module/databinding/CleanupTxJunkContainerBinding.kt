/*
 * Holds the junk list panel: a toggle row with selected and total size texts and an arrow icon,
 * two RecyclerViews, an empty view and a clean button, all found by id under root once at
 * construction.
 */
package app.cleanup.module.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_tx_junk_container (written by hand: the data-binding compiler doesn't run here). */
class CleanupTxJunkContainerBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val contentLayout: View = root.findViewById(R.id.content_layout)
    @JvmField val toggleRow: View = root.findViewById(R.id.toggle_row)
    @JvmField val selectedSizeText: TextView = root.findViewById(R.id.selected_size_text)
    @JvmField val totalSizeText: TextView = root.findViewById(R.id.total_size_text)
    @JvmField val arrowIcon: View = root.findViewById(R.id.arrow_icon)
    /**
     * Only the lookup happens here. Neither list gets an adapter or layout manager from the
     * binding, so whoever uses it must set both before any items show.
     */
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    @JvmField val emptyView: View = root.findViewById(R.id.empty_view)
    @JvmField val secondRecyclerView: RecyclerView = root.findViewById(R.id.second_recycler_view)
    @JvmField val cleanButton: TextView = root.findViewById(R.id.clean_button)
    init {
        setRootTag(root)
    }
}
