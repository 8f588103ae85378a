/*
 * Rebuilds the gallery whenever the observed list changes: it clears the current items, copies in
 * the new tracks, and may put a path from the shared store at the front. It then shows either the
 * empty view or the list, and refreshes the adapter.
 */
package app.gallery.listener

import android.view.View
import app.strings.ByteStringDecoder
import app.core.base.common.data.store.AudioVolumeLambda
import app.media.model.TrackInfo
import media.gallery.ui.GalleryActivity
import support.lifecycle.LiveDataObserverWrapper

class GalleryListObserver<T>(private val gallery: GalleryActivity) : LiveDataObserverWrapper<T> {
    override fun onChanged(data: T) {

        // The observed list itself is changed by the insert below, and a value that is not a list
        // throws here.
        val list1 = data as MutableList<TrackInfo>
        // Clearing first keeps old tracks from staying next to the new ones.
        gallery.items.clear()
        // Create the shared store on first use
        if (AudioVolumeLambda.instance == null) {
            AudioVolumeLambda.instance = AudioVolumeLambda(null)
        }
        AudioVolumeLambda.instance!!
            .let {
                val type = it.get(ByteStringDecoder.decode(byteArrayOf(), 64))
                // When the stored type is 2, the stored path goes to index 0, so tracks [a, b]
                // become [path, a, b].
                if (type == 2) {
                    // This throws if the stored value is not a String.
                    val path = it.get(ByteStringDecoder.decode(byteArrayOf(), 205)) as String
                    list1.add(
                        0,
                        TrackInfo(
                            path = path
                        )
                    )
                }
            }

        gallery.items.addAll(list1)

        gallery.items?.apply {
            // An empty list hides the recycler and shows the empty view; otherwise the reverse.
            if (isNullOrEmpty()) {
                gallery.binding.emptyView.visibility = View.VISIBLE
                gallery.binding.recyclerView.visibility = View.GONE
            } else {
                gallery.binding.emptyView.visibility = View.GONE
                gallery.binding.recyclerView.visibility = View.VISIBLE
            }
        }

        gallery.adapter.setItems(gallery.items)
        // The whole list is redrawn, because no single change is reported.
        gallery.adapter.notifyDataSetChanged()
    }

}
