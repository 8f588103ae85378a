/*
 * Holds the hot-news list layout's views, found once by id when the binding is made; the nested
 * EmptyState class scopes its own lookup to the empty-state subview.
 */
package app.news.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout news_fragment_hot_list, the hot-news list (written by hand: the data-binding compiler doesn't run here). */
class HotListView(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Each id must be in the layout: a missing one hands null to a non-null field and construction
     * throws.
     */
    @JvmField val closeButton: View = root.findViewById(R.id.close_button)
    @JvmField val refreshLayout: XSwipeRefreshLayout = root.findViewById(R.id.refresh_layout)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    /**
     * Searches for empty_view inside the empty_state view only, not across the whole layout.
     */
    @JvmField val emptyState = EmptyState(root.findViewById(R.id.empty_state))

    init {
        setRootTag(root)
    }

    /** The list's empty state: its retry view. */
    class EmptyState(root: View) {
        @JvmField val emptyView: View = root.findViewById(R.id.empty_view)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): HotListView =
            inflateInternal(inflater, R.layout.news_fragment_hot_list, parent, attach, null)
    }
}
