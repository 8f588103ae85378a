package app.landing.guide.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout scenes_item_wifi_device_detail (written by hand: the data-binding compiler doesn't run here). */
class WifiDeviceDetailViews(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val name: TextView = root.findViewById(R.id.name)
    init {
        setRootTag(root)
    }
}
