package app.ui.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_menu_view, the menu container's title and list (written by hand: no data-binding compiler). */
class CleanupMenuViewBinding(component: DataBindingComponent?, root: View) : AbstractRecyclerTitleBinding(
    component, root, 0, root.findViewById(R.id.title_view), root.findViewById(R.id.recycler_view), root as ConstraintLayout
) {
    init {
        setRootTag(root)
    }
}
