/*
 * Holds the video clean page's view pager, tab strip and clean and quick-clean buttons, each found
 * by id once when the binding is built.
 */
package app.media.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_fragment_video_clean (written by hand: the data-binding compiler doesn't run here). */
class CleanupFragmentVideoCleanBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Each field is non-null, so a layout that lacks any of these ids fails when the binding is
     * built.
     */
    @JvmField val viewPager: androidx.viewpager.widget.ViewPager = root.findViewById(R.id.view_pager)
    @JvmField val tabLayout: com.google.android.material.tabs.TabLayout = root.findViewById(R.id.tab_layout)
    @JvmField val cleanButton: android.widget.Button = root.findViewById(R.id.clean_button)
    @JvmField val quickCleanButton: android.widget.Button = root.findViewById(R.id.quick_clean_button)
    init {
        setRootTag(root)
    }
}
