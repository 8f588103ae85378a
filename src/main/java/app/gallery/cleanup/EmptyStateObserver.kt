/*
 * Mirrors a list of recycled items from observed data into the cleanup fragment and toggles which
 * views show. The fragment's selectedItems list is replaced in place, and the adapter then reads
 * that same list.
 */
package app.gallery.cleanup

import android.view.View
import androidx.lifecycle.Observer
import app.data.recycled.RecycledItem

internal class EmptyStateObserver<T> (
    private val host: CleanupFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        // The observed value is cast unchecked, so the observer must only be registered on data
        // holding a list of RecycledItem.
        val mediaList = t as List<RecycledItem>
        host.selectedItems.run {
            clear()
            addAll(mediaList)
        }
        // An empty list shows only the empty layout, and any other list shows the header, footer
        // and list instead.
        if (host.selectedItems.isEmpty()) {
            host.binding.emptyLayout.visibility = View.VISIBLE
            host.binding.headerView.visibility = View.GONE
            host.binding.footerView.visibility = View.GONE
            host.binding.recyclerView.visibility = View.GONE
        } else {
            host.binding.emptyLayout.visibility = View.GONE
            host.binding.headerView.visibility = View.VISIBLE
            host.binding.footerView.visibility = View.VISIBLE
            host.binding.recyclerView.visibility = View.VISIBLE
        }
        host.adapter.items = host.selectedItems
        host.adapter.notifyDataSetChanged()
    }
}
