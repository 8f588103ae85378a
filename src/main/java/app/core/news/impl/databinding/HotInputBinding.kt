package app.core.news.impl.databinding

import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout news_activity_hot_input, the hot-search input (written by hand: the data-binding compiler doesn't run here). */
class HotInputBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val searchInput: EditText = root.findViewById(R.id.search_input)
    @JvmField val searchButton: View = root.findViewById(R.id.search_button)
    @JvmField val closeButton: View = root.findViewById(R.id.close_button)

    init {
        setRootTag(root)
    }
}
