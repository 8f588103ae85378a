/*
 * Holds one junk category row's label, details text and check box, each looked up once by id under
 * root at construction. The check box is typed only as View, so any checked-state call needs a
 * cast to its actual widget type.
 */
package app.cleanup.module.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_item_junk_classify (written by hand: the data-binding compiler doesn't run here). */
class CleanupItemJunkClassifyBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val label: TextView = root.findViewById(R.id.label)
    @JvmField val details: TextView = root.findViewById(R.id.details)
    @JvmField val checkBox: View = root.findViewById(R.id.check_box)
    init {
        setRootTag(root)
    }
}
