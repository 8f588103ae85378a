package app.scenes.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout scenes_layout_anim_header (written by hand: the data-binding compiler doesn't run here). */
class ScenesLayoutAnimHeaderBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val titleText: android.widget.TextView = root.findViewById(R.id.title_text)
    @JvmField val hintText: android.widget.TextView = root.findViewById(R.id.hint_text)
    init {
        setRootTag(root)
    }
}
