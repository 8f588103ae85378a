package app.client.feature.news.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/**
 * Binding of layout news_fragment_container, the main screen's news tab (written by hand: the data-binding compiler
 * doesn't run here); the tab's observer also names it VideoFiles.
 */
class NewsFragmentContainerBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val actionButton: View = root.findViewById(R.id.action_button)
    @JvmField val placeholderLayout: View = root.findViewById(R.id.placeholder_layout)

    init {
        setRootTag(root)
    }
}
