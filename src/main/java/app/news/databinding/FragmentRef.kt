package app.news.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout news_fragment_tt, the DP news page (written by hand: the data-binding compiler doesn't run here). */
class FragmentRef(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val newsShade: View = root.findViewById(R.id.news_shade)
    @JvmField val loadingView: View = root.findViewById(R.id.loading_view)

    init {
        setRootTag(root)
    }
}
