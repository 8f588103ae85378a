/*
 * Holds the ad row's views, looked up once by id in the constructor, for the row's code to fill.
 */
package app.news.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout news_item_news_ad, the news list's content-union ad row (written by hand). */
class NewsAdBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * The container is the row's root view itself, so anything added to it or cleared from it
     * changes the whole row.
     */
    @JvmField val adContainer: View = root
    @JvmField val titleView: TextView = root.findViewById(R.id.title_view)
    @JvmField val coverImage: ImageView = root.findViewById(R.id.cover_image)
    @JvmField val descriptionView: TextView = root.findViewById(R.id.description_view)
    @JvmField val subtitleView: TextView = root.findViewById(R.id.subtitle_view)
    @JvmField val labelView: TextView = root.findViewById(R.id.label_view)
    @JvmField val avatarView: ImageView = root.findViewById(R.id.avatar_view)
    /**
     * Typed as Button: the view under action_button must be one, or the cast fails when the
     * binding is made.
     */
    @JvmField val actionButton: Button = root.findViewById(R.id.action_button)

    init {
        setRootTag(root)
    }
}
