/*
 * Holds the three-image row's views: title, summary, and three images with the view that holds
 * them, all found once by id.
 */
package app.news.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout news_item_news_image3, the news list's three-image row (written by hand). */
class NewsItemNewsImage3Binding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val titleText: TextView = root.findViewById(R.id.title_text)
    @JvmField val summaryText: TextView = root.findViewById(R.id.summary_text)
    /**
     * The images are looked up from the root, not from imageRow, so they only need to be somewhere
     * in the layout.
     */
    @JvmField val imageRow: View = root.findViewById(R.id.image_row)
    @JvmField val image1: ImageView = root.findViewById(R.id.image1)
    @JvmField val image2: ImageView = root.findViewById(R.id.image2)
    @JvmField val image3: ImageView = root.findViewById(R.id.image3)

    init {
        setRootTag(root)
    }
}
