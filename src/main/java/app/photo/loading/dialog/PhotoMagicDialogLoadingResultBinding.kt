/*
 * Wraps the loading dialog's inflated layout. Each view the dialog uses is looked up by id once,
 * when the binding is built, and kept in a public field. The static inflate builds the root,
 * attaches it when asked, and wraps it.
 */
package app.photo.loading.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.photo.magic.ui.R

/**
 * Binding of layout photo_magic_dialog_loading_result, the magic-photo loading dialog (written by hand: the data-binding
 * compiler doesn't run here), with the views the dialog uses.
 */
class PhotoMagicDialogLoadingResultBinding(root: View) : ViewDataBinding(null as DataBindingComponent?, root, 0) {
    @JvmField val arrowView: ImageView = root.findViewById(R.id.photo_magic_loading_picture)
    @JvmField val iconView: ImageView = root.findViewById(R.id.photo_magic_loading_scan)
    @JvmField val secondaryText: TextView = root.findViewById(R.id.photo_magic_loading_title)
    @JvmField val progressBar: ProgressBar = root.findViewById(R.id.photo_magic_loading_progress)
    @JvmField val cancelButton: View = root.findViewById(R.id.photo_magic_loading_cancel)
    @JvmField val container: FrameLayout = root.findViewById(R.id.photo_magic_loading_ad)

    init {
        // setRootTag records this binding on the root view, so the data-binding library can find
        // the binding from that view.
        setRootTag(root)
    }

    companion object {
        /**
         * The layout is inflated with attach false and added afterwards. The root still gets
         * layout params from parent, and the value returned is always the layout's own root. With
         * a null parent nothing is attached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            PhotoMagicDialogLoadingResultBinding(inflater.inflate(R.layout.photo_magic_dialog_loading_result, parent, false)
                .also { if (attachToParent) parent?.addView(it) })
    }
}
