package app.news.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Binding of layout news_layout_error, the news pages' error view (written by hand): one view that shows a failed
 * load and retries on a click; the pages name it errorContainer, errorView and retryView.
 */
class NewsLayoutErrorBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val errorContainer: View = root
    @JvmField val errorView: View = root
    @JvmField val retryView: View = root

    init {
        setRootTag(root)
    }
}
