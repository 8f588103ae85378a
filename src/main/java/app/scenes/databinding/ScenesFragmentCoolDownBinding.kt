package app.scenes.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout scenes_fragment_cool_down (written by hand: the data-binding compiler doesn't run here). */
class ScenesFragmentCoolDownBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val header = ScenesLayoutCoolHeaderBinding(component, root.findViewById(R.id.header))
    @JvmField val temperatureText: android.widget.TextView = root.findViewById(R.id.temperature_text)
    @JvmField val lottieView: com.airbnb.lottie.LottieAnimationView = root.findViewById(R.id.lottie_view)
    init {
        setRootTag(root)
    }
}

/** Binding of layout scenes_layout_cool_header (the cooling page's included header). */
class ScenesLayoutCoolHeaderBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val label: android.widget.TextView = root.findViewById(R.id.label)
    init {
        setRootTag(root)
    }
}
