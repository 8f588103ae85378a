package app.sdk.news.feed.databinding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout news_ad_tmpl_model, the news list's ad row that shows the ad's own view (written by hand). */
class NewsAdTmplModelBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val adContainer: ViewGroup = root as ViewGroup

    init {
        setRootTag(root)
    }
}
