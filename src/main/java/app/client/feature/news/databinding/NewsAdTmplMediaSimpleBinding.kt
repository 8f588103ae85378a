/*
 * Wraps one icon-style news ad item, with the same view roles as the image template but an icon in
 * place of the image. inflate creates the layout and the constructor looks each view up by id.
 */
package app.client.feature.news.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout news_ad_tmpl_media_simple, a news list ad template (written by hand). */
class NewsAdTmplMediaSimpleBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val container: ViewGroup = root.findViewById(R.id.container)
    @JvmField val icon: ImageView = root.findViewById(R.id.icon)
    @JvmField val title: TextView = root.findViewById(R.id.title)
    @JvmField val description: TextView = root.findViewById(R.id.description)
    @JvmField val actionView: View = root.findViewById(R.id.action_view)

    init {
        setRootTag(root)
    }

    companion object {
        /**
         * Passing parent with attachToRoot false keeps the returned view as the item root. attach
         * then adds it to parent directly, and this step is skipped when parent is null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            NewsAdTmplMediaSimpleBinding(inflater.inflate(R.layout.news_ad_tmpl_media_simple, parent, false)
                .also { if (attach) parent?.addView(it) })
    }
}
