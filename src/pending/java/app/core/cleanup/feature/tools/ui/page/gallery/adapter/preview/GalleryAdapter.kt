/*
 * A RecyclerView adapter that shows TrackInfo items as gallery preview tiles, inflating one item
 * layout per holder and passing taps to the adapter's click listener. Each GalleryViewHolder sets
 * up its click handler once, at creation, and binds data through the holder's binding, which it
 * casts to FragmentRef. Binding loads the item's cover URL into the image view with Glide and sets
 * the indicator according to the item's type. On the first bind in any gallery it also runs a
 * GsonHolder update on the image view, guarded by the shared GalleryState.prefetched flag.
 */
package app.core.cleanup.feature.tools.ui.page.gallery.adapter.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.cleanup.GuideResLayouts
import app.core.cleanup.feature.tools.ui.page.gallery.state.GalleryState
import app.core.common.databinding.FragmentRef
import app.media.model.TrackInfo
import app.ui.binding.base.BaseBindingAdapter
import app.core.util.view.throttledClicks
import app.media.image.loader.GsonHolder
import com.bumptech.glide.Glide

class GalleryAdapter : BaseBindingAdapter<TrackInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val root = inflater.inflate(GuideResLayouts.cleanupx_item_gallery_preview, parent, false)
        return GalleryViewHolder(root)
    }

    inner class GalleryViewHolder(root: View) : BindingViewHolder(root) {

        init {
            // clickListener is read when the click happens, not when the holder is created, so a
            // listener assigned later still gets taps; layoutPosition picks the entry from the
            // adapter's current item list.
            root.throttledClicks { view ->
                val listener = clickListener
                if (listener != null) {
                    val position = layoutPosition
                    val item = getAdapter().getItems()[position]
                    listener.onItemClick(view, position, item as TrackInfo)
                }
            }
        }

        override fun bindData(data: Any) {
            val trackItem = data as TrackInfo
            val itemBinding = binding as FragmentRef

            // Runs only once, for the first item bound in any gallery
            if (!GalleryState.prefetched) {
                GsonHolder(itemBinding.image).update()
                GalleryState.prefetched = true
            }

            Glide.with(itemBinding.image)
                .o0OoOO0o(trackItem.coverUrl)
                .oooO0ooo(0.33f)
                .oOOoooO0()
                .o0OOo0OO(itemBinding.image)

            if (trackItem.type == oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 242)) {
                o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.o0Oo0Oo0(byteArrayOf(), 237, itemBinding.indicator, 0)
            } else {
                itemBinding.indicator
                    .visibility = View.GONE
            }
        }
    }
}
