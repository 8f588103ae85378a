package app.gallery.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R
import uk.co.senab.photoview.PhotoView

/** Binding of layout cleanupx_item_gallery, a page of the gallery viewer (written by hand): its zoomable picture. */
class GalleryItemBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val photo: PhotoView = root.findViewById(R.id.photo)

    init {
        setRootTag(root)
    }
}
