package app.news.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/**
 * Binding of layouts news_item_news_image and news_item_news_video, the news list's one-image and video rows (written
 * by hand; the video row names it SearchPresenter).
 */
class ControlsHolder(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val summaryView: TextView = root.findViewById(R.id.summary_view)
    @JvmField val descriptionView: TextView = root.findViewById(R.id.description_view)
    @JvmField val imageView: ImageView = root.findViewById(R.id.image_view)

    init {
        setRootTag(root)
    }
}
