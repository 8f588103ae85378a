package app.gallery.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanupx_item_gallery_preview (written by hand: the data-binding compiler doesn't run here). */
class GalleryPreviewItemBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val image: android.widget.ImageView = root.findViewById(R.id.image)

    init {
        setRootTag(root)
    }
}
