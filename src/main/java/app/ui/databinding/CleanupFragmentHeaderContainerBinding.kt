package app.ui.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/**
 * Binding of layout cleanup_fragment_header_container, the clean home's header page (written by hand: the
 * data-binding compiler doesn't run here; the home reads it as CleanHomeBinding).
 */
class CleanupFragmentHeaderContainerBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val topBackground: View = root.findViewById(R.id.top_background)
    val topSpace: View = root.findViewById(R.id.top_space)
    val ivIcon: ImageView = root.findViewById(R.id.iv_icon)
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    val headerContainer: FrameLayout = root.findViewById(R.id.header_container)
    val bottomLayout: View = root.findViewById(R.id.bottom_layout)

    init {
        setRootTag(root)
    }
}
