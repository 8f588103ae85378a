package app.ui.h5.play.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout layout_h5_draw_ep (written by hand: the H5 play module's mapper names it; no code looks up its views). */
class H5DrawEpBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    init {
        setRootTag(root)
    }
}
