/*
 * Keeps the views of one recycled item, looked up once from the item's root, for the bin's list to
 * fill: the selection control, the days text, the cover picture and a badge.
 */
package app.gallery.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanupx_item_recycled (written by hand: the data-binding compiler doesn't run here). */
class CleanupPageFragment(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val checkboxContainer: android.view.View = root.findViewById(R.id.checkbox_container)
    /**
     * The checkbox is a plain View, so its checked state is shown through the view's own state,
     * such as selection, not through a checkable API.
     */
    @JvmField val checkbox: android.view.View = root.findViewById(R.id.checkbox)
    @JvmField val daysText: android.widget.TextView = root.findViewById(R.id.days_text)
    @JvmField val cover: android.widget.ImageView = root.findViewById(R.id.cover)
    @JvmField val badge: android.view.View = root.findViewById(R.id.badge)
    init {
        // Lets the binding be found again from the item's root view.
        setRootTag(root)
    }
}
