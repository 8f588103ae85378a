package app.media.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_fragment_document_sort_clean (written by hand: the data-binding compiler doesn't run here). */
class CleanupFragmentDocumentSortCleanBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val recyclerView: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.recycler_view)
    @JvmField val selectAllButton: android.widget.Button = root.findViewById(R.id.select_all_button)
    init {
        setRootTag(root)
    }
}
