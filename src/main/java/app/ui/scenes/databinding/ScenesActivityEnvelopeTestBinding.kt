package app.ui.scenes.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout scenes_activity_envelope_test (written by hand: the data-binding compiler doesn't run here). */
class ScenesActivityEnvelopeTestBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val layout: android.widget.FrameLayout = root.findViewById(R.id.layout)
    init {
        setRootTag(root)
    }
}
