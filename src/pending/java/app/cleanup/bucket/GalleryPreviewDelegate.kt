/*
 * Binds TrackInfo items into preview rows that show a loaded image and an overlay. Row taps go to
 * the inherited clickListener, together with the item found at the tapped row's current layout
 * position.
 */
package app.cleanup.bucket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.cleanup.ResLayout
import app.gallery.cleanup.databinding.FragmentRef
import app.media.model.TrackInfo
import app.gallery.common.view.throttledClicks
import app.ui.binding.base.BaseBindingAdapter
import app.image.load.ImageLoader
import app.strings.codec.bytes.core.ByteStrings

class GalleryPreviewDelegate : BaseBindingAdapter<TrackInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val v = inflater.inflate(ResLayout.cleanupx_item_gallery_preview, parent, false)
        return GalleryPreviewViewHolder(v)
    }

    inner class GalleryPreviewViewHolder(v: View) : BindingViewHolder(v) {
        init {
            v.throttledClicks {
                val pos = layoutPosition
                clickListener?.onItemClick(it, pos, adapter.items[pos] as TrackInfo)
            }
        }

        override fun bindData(data: TrackInfo) {
            with(binding as FragmentRef) {
                image.run {
                    // The item's artist value is passed as the load source, with a size multiplier
                    // of 0.33 and center cropping, into this image view.
                    ImageLoader.with(this).load(data.artist).sizeMultiplier(0.33f).centerCrop()
                        .into(this)
                }
                // The overlay shows only when url equals the decoded constant; otherwise it is
                // removed from layout.
                if (data.url == ByteStrings.decode(byteArrayOf(), 135)) {
                    overlay.visibility = View.VISIBLE
                } else {
                    overlay.visibility = View.GONE
                }
            }
        }
    }
}
