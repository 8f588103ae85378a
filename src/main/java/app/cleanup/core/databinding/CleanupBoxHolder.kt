/*
 * Finds four views of the item once, by id, when the binding is built, so holders read fields
 * instead of searching the tree. An id the layout lacks throws here.
 */
package app.cleanup.core.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_item_media_child (written by hand: the data-binding compiler doesn't run here). */
class CleanupBoxHolder(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val badge: android.view.View = root.findViewById(R.id.badge)
    @JvmField val thumbnail: android.widget.ImageView = root.findViewById(R.id.thumbnail)
    @JvmField val checkBox: android.view.View = root.findViewById(R.id.check_box)
    @JvmField val infoText: android.widget.TextView = root.findViewById(R.id.info_text)
    /**
     * Stores this binding on the root, so DataBindingUtil.getBinding(root) returns it later.
     */
    init {
        setRootTag(root)
    }
}
