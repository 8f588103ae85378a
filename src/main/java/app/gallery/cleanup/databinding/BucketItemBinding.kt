/*
 * Holds one album row's views, found in the constructor from the row's root, for the album
 * picker's adapter to fill. A missing id makes construction fail, since every field is non-null.
 */
package app.gallery.cleanup.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanupx_item_bucket, an album of the gallery viewer's album picker (written by hand). */
class BucketItemBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val placeholderView: View = root.findViewById(R.id.placeholder_view)
    /**
     * The container and the thumbnail are separate fields, so the frame around the picture can be
     * shown or hidden apart from the image it holds.
     */
    @JvmField val thumbnailContainer: View = root.findViewById(R.id.thumbnail_container)
    @JvmField val thumbnail: ImageView = root.findViewById(R.id.thumbnail)
    @JvmField val titleText: TextView = root.findViewById(R.id.title_text)
    @JvmField val hintIcon: ImageView = root.findViewById(R.id.hint_icon)

    init {
        // The tag lets the row's binding be found again from its root view.
        setRootTag(root)
    }
}
