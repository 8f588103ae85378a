/*
 * Observer that pushes each new result list into the gallery view's album fragment. It creates
 * that fragment on the first change and wires its item binder back to this observer.
 */
package app.gallery.cleanup

import app.data.recycled.RecycledItem
import app.media.model.Attribute
import app.ui.cleanup.CleanupAlbumFragment
import lib.observe.LiveDataObserverWrapper
import screen.gallery.page.GalleryView

class GalleryListObserver<T>(
    @JvmField val viewModel: GalleryView
) : LiveDataObserverWrapper {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(result: Any?) {
        // The cast throws if the result is not a List.
        val files = result as List<*>
        if (viewModel.albumFragment == null) {
            val fragment = CleanupAlbumFragment()
            viewModel.albumFragment = fragment
            fragment.itemBinder = ItemSelectionListener(this)
        }
        // The whole item list is replaced rather than merged, then the adapter is reset and every
        // row redrawn.
        viewModel.albumFragment?.let { albumFragment ->
            albumFragment.items.clear()
            albumFragment.items.addAll(files as List<Attribute>)
            
            // 刷新适配器
            albumFragment.adapter.setItems(albumFragment.items)
            albumFragment.adapter.notifyDataSetChanged()
        }
    }
}
