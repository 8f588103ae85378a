/*
 * Binds one row of the suggested-scene list: icon, title, description and action button. They are
 * found once by id, so an adapter can reuse the row without repeated lookups.
 */
package app.scenes.main.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout scenes_item_landing_guide, a suggested scene's row (written by hand). */
class LandingGuideItemBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val ivIcon: ImageView = root.findViewById(R.id.iv_icon)
    @JvmField val tvTitle: TextView = root.findViewById(R.id.tv_title)
    @JvmField val tvDescription: TextView = root.findViewById(R.id.tv_description)
    @JvmField val btnAction: TextView = root.findViewById(R.id.btn_action)
    /**
     * Every field is already set when this runs, since the init block follows them.
     */
    init {
        setRootTag(root)
    }
}
