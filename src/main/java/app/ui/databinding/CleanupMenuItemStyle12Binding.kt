/*
 * Looks up the four views of a style-12 menu cell once, using the ids of the cleanup module's R,
 * and tags the root with this binding.
 */
package app.ui.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.cleanup.R

/** Binding of layout cleanup_menu_item_style_12 (written by hand: the data-binding compiler doesn't run here). */
class CleanupMenuItemStyle12Binding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Fails with ClassCastException unless the root is a ConstraintLayout.
     */
    val menuLayout: ConstraintLayout = root as ConstraintLayout
    val iconView: ImageView = root.findViewById(R.id.menu_iv)
    val titleView: TextView = root.findViewById(R.id.menu_name_tv)
    val descriptionView: TextView = root.findViewById(R.id.menu_desc_tv)

    init {
        setRootTag(root)
    }
}
