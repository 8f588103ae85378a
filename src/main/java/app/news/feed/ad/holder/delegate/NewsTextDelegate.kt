/*
 * Adapter for text-only news rows: it inflates the text layout, fills summary and description from
 * a MediaItem, and passes the item's holder a snapshot of the row's views.
 */
package app.news.feed.ad.holder.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.news.databinding.NewsItemNewsTextBinding
import app.ui.base.binding.BaseBindingAdapter
import app.ui.popup.model.AppComponent as ViewSnapshot
import app.ui.popup.model.MediaItem
import cn.dsiandroidro.tedctsvoltage.R

/** The news list's text-only row (no code in the tree; written like the image rows beside it, without the image). */
class NewsTextDelegate(private val sourceKey: String) : BaseBindingAdapter<MediaItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        TextViewHolder(inflater.inflate(R.layout.news_item_news_text, parent, false))

    inner class TextViewHolder(itemView: View) : BindingViewHolder<Any, ViewDataBinding>(itemView) {
        // Built on first bind and then kept for the holder's life, since its views never change;
        // it lists the two text views and an empty second list.
        private val snapshot by lazy {
            val views = arrayListOf<View>((binding as NewsItemNewsTextBinding).summaryView, (binding as NewsItemNewsTextBinding).descriptionView)
            ViewSnapshot(sourceKey, itemView.rootView, views, arrayListOf())
        }

        override fun bindData(t: Any) {
            // An item of any other type throws here.
            val item = t as MediaItem
            (binding as NewsItemNewsTextBinding).summaryView.text = item.summary
            (binding as NewsItemNewsTextBinding).descriptionView.text = item.description
            // When the item has no holder, nothing is passed.
            item.holder?.accept(snapshot)
        }
    }
}
