/*
 * Holds one menu row's icon, title, body and action texts, each looked up once by id under root at
 * construction. The icon is typed as a plain View, whereas ItemCleanupMediaCategoryBinding reads
 * the same icon_view id as an ImageView, so setting an image here needs a cast.
 */
package app.cleanup.module.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_item_menu (written by hand: the data-binding compiler doesn't run here). */
class CleanupItemMenuBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val iconView: View = root.findViewById(R.id.icon_view)
    @JvmField val titleText: TextView = root.findViewById(R.id.title_text)
    @JvmField val bodyText: TextView = root.findViewById(R.id.body_text)
    @JvmField val actionText: TextView = root.findViewById(R.id.action_text)
    init {
        setRootTag(root)
    }
}
