package app.gallery.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout cleanupx_gallery_native_render (by hand; no page of the tree reads it, so it looks up no views). */
class FragmentSessionController(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    init {
        setRootTag(root)
    }
}
