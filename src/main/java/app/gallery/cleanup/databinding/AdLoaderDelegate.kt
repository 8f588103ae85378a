package app.gallery.cleanup.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R

/**
 * Binding of layout cleanupx_dialog_album, the gallery viewer's album picker (written by hand; the picker calls it
 * CleanupxDialogAlbumBinding): its close button and the albums' grid.
 */
class AdLoaderDelegate(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val btnClose: View = root.findViewById(R.id.btn_close)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    init {
        setRootTag(root)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): AdLoaderDelegate =
            AdLoaderDelegate(null, inflater.inflate(R.layout.cleanupx_dialog_album, parent, false)
                .also { if (attach) parent?.addView(it) })
    }
}

/** The picker's name for it. */
typealias CleanupxDialogAlbumBinding = AdLoaderDelegate
