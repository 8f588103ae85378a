package app.lib.scenes.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout scenes_fragment_landing_content_report (written by hand: the data-binding compiler doesn't run here). */
class LandingContentBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val contentText: TextView = root.findViewById(R.id.content_text)
    init {
        setRootTag(root)
    }
}
