/*
 * Exposes the result page's title and zoomable picture, both found by id when the binding is
 * built, and holds a view model the page can set.
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R
import uk.co.senab.photoview.PhotoView

/** Binding of layout photo_activity_result_picture, the result picture's page (written by hand). */
class PhotoPreviewBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val titleView: TextView = root.findViewById(R.id.title_view)
    @JvmField val photoView: PhotoView = root.findViewById(R.id.photo_view)
    /**
     * Starts as null, and any object may be stored.
     */
    var viewModel: Any? = null

    init {
        setRootTag(root)
    }
}
