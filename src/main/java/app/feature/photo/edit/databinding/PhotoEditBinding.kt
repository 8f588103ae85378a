/*
 * Holds the photo dialog's image, kind label and close button, found by id when the binding is
 * built; inflate inflates unattached and adds the view to the parent only on request.
 */
package app.feature.photo.edit.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout photo_edit_dialog (by hand: the data-binding compiler doesn't run here). */
class PhotoEditBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * These fields are typed as non-null, so a layout lacking one of these ids fails here, when
     * the binding is built.
     */
    @JvmField val photoImage: android.widget.ImageView = root.findViewById(R.id.photo_image)
    @JvmField val photoType: android.widget.TextView = root.findViewById(R.id.photo_type)
    @JvmField val photoClose: android.widget.Button = root.findViewById(R.id.photo_close)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            PhotoEditBinding(null, inflater.inflate(R.layout.photo_edit_dialog, parent, false)
                .also { if (attach) parent?.addView(it) })
    }
}
