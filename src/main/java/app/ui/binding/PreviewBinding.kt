/*
 * Gives the camera page its views, each found by id once when the binding is made: a frame for the
 * preview, the title, six buttons and a zoom bar. inflate creates the layout and the binding
 * together.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout photo_fragment_camera_preview, the camera page (written by hand). */
class PreviewBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * The fields are non-null, so an id missing from the layout fails here at construction rather
     * than later at use.
     */
    @JvmField val previewContainer: FrameLayout = root.findViewById(R.id.preview_container)
    @JvmField val titleView: TextView = root.findViewById(R.id.title_view)
    @JvmField val closeButton: View = root.findViewById(R.id.close_button)
    @JvmField val flashButton: View = root.findViewById(R.id.flash_button)
    @JvmField val switchButton: View = root.findViewById(R.id.switch_button)
    @JvmField val backButton: View = root.findViewById(R.id.back_button)
    @JvmField val captureButton: View = root.findViewById(R.id.capture_button)
    @JvmField val toggleButton: View = root.findViewById(R.id.toggle_button)
    @JvmField val zoomBar: SeekBar = root.findViewById(R.id.zoom_bar)

    init {
        setRootTag(root)
    }

    companion object {
        /**
         * The view is inflated unattached, then added to the parent only if attach is true and a
         * parent exists.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            PreviewBinding(null, inflater.inflate(R.layout.photo_fragment_camera_preview, parent, false)
                .also { if (attach) parent?.addView(it) })
    }
}
