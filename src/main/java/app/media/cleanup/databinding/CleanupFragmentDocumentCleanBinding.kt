/*
 * Holds the document clean page's view pager, tab strip and share and delete buttons, each found
 * by id once when the binding is built; AppListUpdater dims the two buttons.
 */
package app.media.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_fragment_document_clean (written by hand: the data-binding compiler doesn't run here). */
class CleanupFragmentDocumentCleanBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Each field is non-null, so a layout that lacks any of these ids fails when the binding is
     * built.
     */
    @JvmField val viewPager: androidx.viewpager.widget.ViewPager = root.findViewById(R.id.view_pager)
    @JvmField val tabLayout: com.google.android.material.tabs.TabLayout = root.findViewById(R.id.tab_layout)
    @JvmField val shareButton: android.widget.Button = root.findViewById(R.id.share_button)
    @JvmField val deleteButton: android.widget.Button = root.findViewById(R.id.delete_button)
    init {
        setRootTag(root)
    }
}
