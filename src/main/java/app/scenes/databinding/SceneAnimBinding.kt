/*
 * Binds the scene animation page. The toolbar and header each get their own nested binding on
 * their included root.
 */
package app.scenes.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout scenes_fragment_scenes_anim (written by hand: the data-binding compiler doesn't run here). */
class SceneAnimBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * The nested binding only sees views inside toolbar_layout, so its ids are looked up there,
     * not across the whole page.
     */
    @JvmField val toolbarLayout = com.app.scenes.databinding.ScenesLayoutToolbarBinding(component, root.findViewById(R.id.toolbar_layout))
    @JvmField val headerLayout = ScenesLayoutAnimHeaderBinding(component, root.findViewById(R.id.header_layout))
    @JvmField val lottieView: com.airbnb.lottie.LottieAnimationView = root.findViewById(R.id.lottie_view)
    @JvmField val statusText: android.widget.TextView = root.findViewById(R.id.status_text)
    @JvmField val taskContainer: View = root.findViewById(R.id.task_container)
    init {
        setRootTag(root)
    }
}
