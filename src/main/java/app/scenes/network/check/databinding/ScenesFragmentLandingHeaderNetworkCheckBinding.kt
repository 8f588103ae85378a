package app.scenes.network.check.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout scenes_fragment_landing_header_network_check (written by hand: the data-binding compiler doesn't run here). */
class ScenesFragmentLandingHeaderNetworkCheckBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val countText: TextView = root.findViewById(R.id.count_text)
    @JvmField val linkText: TextView = root.findViewById(R.id.link_text)
    init {
        setRootTag(root)
    }
}
