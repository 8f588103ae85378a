/*
 * Finds each of this screen's views once, when the binding is built from an inflated root, and
 * keeps them as public fields that callers read directly. The constructor fails if the layout
 * lacks any of the ids.
 */
package app.gallery.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanupx_activity_recycled (written by hand: the data-binding compiler doesn't run here). */
class AddressComponent(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * The toolbar is an included layout, so its root is wrapped in its own binding, built with
     * this binding's component, rather than kept as a bare view.
     */
    @JvmField val toolbarLayout = com.app.scenes.databinding.ScenesLayoutToolbarBinding(component, root.findViewById(R.id.toolbar_layout))
    @JvmField val tabLayout: com.google.android.material.tabs.TabLayout = root.findViewById(R.id.tab_layout)
    @JvmField val viewPager: androidx.viewpager.widget.ViewPager = root.findViewById(R.id.view_pager)
    @JvmField val tvDelete: android.widget.TextView = root.findViewById(R.id.tv_delete)
    @JvmField val tvRecover: android.widget.TextView = root.findViewById(R.id.tv_recover)
    init {
        // Tags the root with this binding so that data binding's lookup of a view's binding finds
        // it; without the tag, that lookup on this root returns null.
        setRootTag(root)
    }
}
