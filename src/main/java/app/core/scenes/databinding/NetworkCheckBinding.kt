/*
 * Holds the views of the network-check layout, each found once by id when the binding is built.
 * The included toolbar and status layouts are wrapped in small holder classes that look up their
 * own children. The fields are non-null, so a lookup throws when its id is missing from the
 * layout.
 */
package app.core.scenes.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout scenes_fragment_network_check (written by hand: the data-binding compiler doesn't run here). */
class NetworkCheckBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /** The included toolbar: its root (the include's id replaces the root's) and the toolbar. */
    class ToolbarLayout(root: View) {
        @JvmField val toolbarRoot: View = root
        @JvmField val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    }
    class Header(root: View) {
        @JvmField val tipText: TextView = root.findViewById(R.id.tip_text)
    }
    /**
     * Exposes the status layout's root as well as the text inside it.
     */
    class StatusLayout(@JvmField val root: View) {
        @JvmField val statusText: TextView = root.findViewById(R.id.status_text)
    }

    @JvmField val toolbarLayout = ToolbarLayout(root.findViewById(R.id.toolbar_layout))
    /**
     * Header searches the whole root for tip_text, not a sub-layout.
     */
    @JvmField val header = Header(root)
    @JvmField val statusLayout = StatusLayout(root.findViewById(R.id.status_layout))
    @JvmField val lottieView: LottieAnimationView = root.findViewById(R.id.lottie_view)
    @JvmField val connectText: TextView = root.findViewById(R.id.connect_text)
    @JvmField val countText: TextView = root.findViewById(R.id.count_text)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    init {
        setRootTag(root)
    }
}
