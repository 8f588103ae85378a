/*
 * Finds an app row's views once from its root and fills them from an IconItem through bindItem.
 */
package app.guide.databinding

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.selection.model.IconItem
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout notify_adapter_item_app, an installed app's row with its notification switch (written by hand). */
class AppListUpdater(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val iconView: ImageView = root.findViewById(R.id.icon_view)
    @JvmField val titleView: TextView = root.findViewById(R.id.title_view)
    /**
     * The field is named switchView, but the layout id is notify_app_switch.
     */
    @JvmField val switchView: CompoundButton = root.findViewById(R.id.notify_app_switch)

    init {
        setRootTag(root)
    }

    fun bindItem(item: IconItem) {
        iconView.setImageDrawable(item.icon)
        titleView.text = item.title
        // Setting isChecked fires the switch's change listener if one is already attached, so a
        // rebound row can report a change nobody made.
        switchView.isChecked = item.selected
    }
}
