/*
 * Binds the speed test page. Plain holder classes wrap the included toolbar and tip. The Lottie
 * view and the name, speed and status texts are found directly on the page root.
 */
package app.scenes.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout scenes_fragment_network_test (written by hand: the data-binding compiler doesn't run here). */
class ScenesFragmentNetworkTestBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /** The included toolbar: its status bar and the toolbar. */
    class ToolbarLayout(root: View) {
        @JvmField val statusBarView: View = root.findViewById(R.id.status_bar)
        @JvmField val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    }
    /**
     * Built on the page root rather than on an included root, so tip_tv is searched across the
     * whole page.
     */
    class TipLayout(root: View) {
        @JvmField val tipTv: TextView = root.findViewById(R.id.tip_tv)
    }

    /**
     * Unlike tipLayout, this holder searches for status_bar and toolbar only under toolbar_layout.
     */
    @JvmField val toolbarLayout = ToolbarLayout(root.findViewById(R.id.toolbar_layout))
    @JvmField val tipLayout = TipLayout(root)
    @JvmField val lottieView: LottieAnimationView = root.findViewById(R.id.lottie_view)
    @JvmField val networkNameTv: TextView = root.findViewById(R.id.network_name_tv)
    @JvmField val speedTv: TextView = root.findViewById(R.id.speed_tv)
    @JvmField val statusTv: TextView = root.findViewById(R.id.status_tv)
    @JvmField val taskLayout: View = root.findViewById(R.id.task_layout)
    init {
        setRootTag(root)
    }
}
