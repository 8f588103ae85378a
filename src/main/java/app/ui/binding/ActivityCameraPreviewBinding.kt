package app.ui.binding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout photo_activity_camera_preview (written by hand: the photo module's mapper names it; PhotoPreviewActivity looks up no view through it). */
class ActivityCameraPreviewBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    init {
        setRootTag(root)
    }
}
