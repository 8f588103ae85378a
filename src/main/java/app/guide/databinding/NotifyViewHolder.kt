/*
 * Keeps a notification row's views as fields, found once from the row's root for the list's
 * adapter to fill.
 */
package app.guide.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout notify_adapter_item_content, a row of the notification list (written by hand). */
class NotifyViewHolder(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * The root itself, kept so the whole row can take clicks or state.
     */
    @JvmField val rootView: View = root
    @JvmField val iconView: ImageView = root.findViewById(R.id.icon_view)
    @JvmField val titleView: TextView = root.findViewById(R.id.title_view)
    @JvmField val subtitleView: TextView = root.findViewById(R.id.subtitle_view)
    /**
     * Its drawable shows whether the row is selected.
     */
    @JvmField val selectView: ImageView = root.findViewById(R.id.select_view)

    init {
        // Lets the binding be found from the row's root.
        setRootTag(root)
    }
}
