/*
 * Binds the security-check page: an included toolbar layout, label and status views, a Lottie
 * progress animation and text labels. Small nested holder classes group the views by the part of
 * the layout they come from. ToolbarLayout searches only inside the include's root, while
 * LabelLayout and Inner search the whole page.
 */
package app.main.scenes.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout scenes_fragment_security_check (written by hand: the data-binding compiler doesn't run here). */
class SecurityCheckBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /** The included toolbar: its root (the include's id replaces the root's) and the toolbar. */
    class ToolbarLayout(root: View) {
        @JvmField val App: View = root
        @JvmField val tbToolbarTitle: Toolbar = root.findViewById(R.id.toolbar)
    }
    class LabelLayout(root: View) {
        @JvmField val tvLabel: TextView = root.findViewById(R.id.tv_label)
    }
    class Inner(root: View) {
        @JvmField val textView: TextView = root.findViewById(R.id.text_view)
        @JvmField val statusView: View = root.findViewById(R.id.status_view)
    }

    /**
     * The include is found by toolbar_layout and the toolbar is then looked up inside it; if the
     * include is missing, ToolbarLayout's findViewById call throws.
     */
    @JvmField val toolbarLayout = ToolbarLayout(root.findViewById(R.id.toolbar_layout))
    /**
     * LabelLayout and Inner receive the page root, so tv_label, text_view and status_view are
     * found anywhere in the page.
     */
    @JvmField val labelLayout = LabelLayout(root)
    @JvmField val inner = Inner(root)
    @JvmField val securityCheckProgress: LottieAnimationView = root.findViewById(R.id.security_check_progress)
    @JvmField val textProgressLabel: TextView = root.findViewById(R.id.text_progress_label)
    @JvmField val textSdCard: TextView = root.findViewById(R.id.text_sd_card)
    init {
        setRootTag(root)
    }
}
