package app.news.databinding

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout news_activity_nd, the news detail page (written by hand: the data-binding compiler doesn't run here). */
class NewsWebBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val toolbar = Toolbar(root.findViewById(R.id.toolbar))
    @JvmField val reloadButton: View = root.findViewById(R.id.reload_button)
    @JvmField val closeButton: View = root.findViewById(R.id.close_button)
    @JvmField val titleView: TextView = root.findViewById(R.id.title_view)
    @JvmField val progressBar: ProgressBar = root.findViewById(R.id.progress_bar)
    @JvmField val webView: WebView = root.findViewById(R.id.web_view)
    @JvmField val contentHolder = ContentHolder(root.findViewById(R.id.content_holder))
    @JvmField val loadingView: View = root.findViewById(R.id.loading_view)
    @JvmField val container: FrameLayout = root.findViewById(R.id.container)

    init {
        setRootTag(root)
    }

    /** The page's toolbar: its action (reload) view. */
    class Toolbar(root: View) {
        @JvmField val actionView: View = root.findViewById(R.id.action_view)
    }

    /** What lies over the page: the view shown when it failed. */
    class ContentHolder(root: View) {
        @JvmField val emptyView: View = root.findViewById(R.id.empty_view)
    }
}
