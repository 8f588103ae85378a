package app.news.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout news_item_news_text, the news list's text-only row (written by hand). */
class NewsItemNewsTextBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val summaryView: TextView = root.findViewById(R.id.summary_view)
    @JvmField val descriptionView: TextView = root.findViewById(R.id.description_view)

    init {
        setRootTag(root)
    }
}
