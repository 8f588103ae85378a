/*
 * Binds the junk layout by looking each view up under root by id once, as the binding is built.
 * The toolbar and header containers get their own nested bindings. A missing id fails at
 * construction, because a null lookup cannot fill these non-null fields.
 */
package app.common.scenes.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.scenes.databinding.ScenesLayoutAnimHeaderBinding
import cn.dsiandroidro.tedctsvoltage.R
import com.app.scenes.databinding.ScenesLayoutToolbarBinding

/** Binding of layout scenes_fragment_junk (written by hand: the data-binding compiler doesn't run here). */
class JunkBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val toolbarLayout = ScenesLayoutToolbarBinding(component, root.findViewById(R.id.toolbar_container))
    @JvmField val headerLayout = ScenesLayoutAnimHeaderBinding(component, root.findViewById(R.id.header_layout))
    @JvmField val lottieView: com.airbnb.lottie.LottieAnimationView = root.findViewById(R.id.lottie_view)
    @JvmField val sizeTv: android.widget.TextView = root.findViewById(R.id.size_tv)
    @JvmField val unitTv: android.widget.TextView = root.findViewById(R.id.unit_tv)
    @JvmField val sizeDescView: android.widget.TextView = root.findViewById(R.id.size_desc_view)
    init {
        // Tags root with this binding so the data-binding library can find it again from the view.
        setRootTag(root)
    }
}
