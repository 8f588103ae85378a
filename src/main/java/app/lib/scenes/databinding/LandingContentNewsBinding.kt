package app.lib.scenes.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout scenes_fragment_landing_content_news (written by hand): the page reads none of its views (its news
 * page goes into the container by id). */
class LandingContentNewsBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    init {
        setRootTag(root)
    }
}
