/*
 * Finds five views of a document row once, when the binding is built. Only artistText and sizeText
 * are typed as TextView; the other three are plain View.
 */
package app.cleanup.core.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_item_child_document (written by hand: the data-binding compiler doesn't run here). */
class DocumentBoxHolder(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val artistText: android.widget.TextView = root.findViewById(R.id.artist_text)
    @JvmField val checkBox: android.view.View = root.findViewById(R.id.check_box)
    @JvmField val clickArea: android.view.View = root.findViewById(R.id.click_area)
    @JvmField val icon: android.view.View = root.findViewById(R.id.icon)
    @JvmField val sizeText: android.widget.TextView = root.findViewById(R.id.size_text)
    /**
     * Tagging the root lets DataBindingUtil.getBinding(root) return this binding. A layout that
     * lacks any of the five ids throws before this point.
     */
    init {
        setRootTag(root)
    }
}
