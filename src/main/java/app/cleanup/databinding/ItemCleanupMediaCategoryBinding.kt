/*
 * Holds one media category row's action text, icon and status text, each looked up by id under
 * root when the binding is built.
 */
package app.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_item_media_catogry (written by hand: the data-binding compiler doesn't run here). */
class ItemCleanupMediaCategoryBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val actionText: android.widget.TextView = root.findViewById(R.id.action_text)
    @JvmField val iconView: android.widget.ImageView = root.findViewById(R.id.icon_view)
    @JvmField val statusText: android.widget.TextView = root.findViewById(R.id.status_text)
    init {
        // Runs after the lookups above and tags root with this binding, so
        // DataBindingUtil.getBinding(root) can find it.
        setRootTag(root)
    }
}
