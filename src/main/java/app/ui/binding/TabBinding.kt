/*
 * Exposes the picker's back button, tab strip and pager, each looked up by id once when the
 * binding is built from an already inflated root.
 */
package app.ui.binding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import cn.dsiandroidro.tedctsvoltage.R
import com.google.android.material.tabs.TabLayout

/** Binding of layout photo_activity_gallery, the photo picker's tabs (written by hand). */
class TabBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val backButton: View = root.findViewById(R.id.back_button)
    @JvmField val tabLayout: TabLayout = root.findViewById(R.id.tab_layout)
    @JvmField val viewPager: ViewPager2 = root.findViewById(R.id.view_pager)

    init {
        // Records this binding in the root's tag.
        setRootTag(root)
    }
}
