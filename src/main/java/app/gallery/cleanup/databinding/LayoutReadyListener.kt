package app.gallery.cleanup.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R

/**
 * Binding of layout cleanupx_activity_gallery, the gallery viewer (written by hand): the pages ([previewList], which its
 * save listener calls [viewPager]), the strip of thumbnails ([recyclerView]), the empty view, the album picker's button
 * and the others.
 */
class LayoutReadyListener(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val previewList: RecyclerView = root.findViewById(R.id.preview_list)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    @JvmField val emptyView: View = root.findViewById(R.id.empty_view)
    @JvmField val btnBack: TextView = root.findViewById(R.id.btn_back)
    @JvmField val btnClose: TextView = root.findViewById(R.id.btn_close)
    @JvmField val btnSave: TextView = root.findViewById(R.id.btn_save)
    @JvmField val btnPrev: TextView = root.findViewById(R.id.btn_prev)
    @JvmField val btnNext: TextView = root.findViewById(R.id.btn_next)
    @JvmField val btnDelete: TextView = root.findViewById(R.id.btn_delete)
    @JvmField val btnAlbum: TextView = root.findViewById(R.id.btn_album)
    val viewPager: RecyclerView get() = previewList

    init {
        setRootTag(root)
    }
}
