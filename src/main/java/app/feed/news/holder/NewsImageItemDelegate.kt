/*
 * Binds media items into a news row with a title, a summary and a row of three images. The adapter
 * inflates the layout, and each holder fills the views from the item, hiding the image row when
 * there are no tags. It then passes the item's holder callback a snapshot, built lazily, of the
 * tab id, the root view and the three content views.
 */
package app.feed.news.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader
import app.news.R
import app.news.databinding.NewsItemNewsImage3Binding
import app.ui.base.binding.BaseBindingAdapter
import app.ui.popup.model.MediaItem
import app.ui.popup.model.AppComponent as ViewSnapshot
import androidx.databinding.ViewDataBinding

/**
 * News Image Item Delegate
 */
class NewsImageItemDelegate(val tabId: String) : BaseBindingAdapter<MediaItem>() {
    /**
     * Inflates with attachToRoot false so that the RecyclerView can attach the view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_item_news_image3, parent, false)
        return NewsImageViewHolder(view)
    }

    inner class NewsImageViewHolder(itemView: View) : BindingViewHolder<MediaItem, ViewDataBinding>(itemView) {
        private val mBinding get() = binding

        /**
         * Built once per holder on first use and reused for every later bind. The views are copied
         * into an ArrayList in the order title, summary, image row, and the last list starts
         * empty.
         */
        val itemData by lazy {
            val views = arrayOf<View>(
                (mBinding as NewsItemNewsImage3Binding).titleText,
                (mBinding as NewsItemNewsImage3Binding).summaryText,
                (mBinding as NewsItemNewsImage3Binding).imageRow
            )
            ViewSnapshot(
                tabId,
                itemView.rootView,
                ArrayList(views.asList()),
                ArrayList()
            )
        }

        /**
         * Tag strings serve as image sources, one per image view by position. If the item's holder
         * is null, no snapshot is passed on.
         */
        override fun bindData(item: MediaItem) {
            // Summary
            (mBinding as NewsItemNewsImage3Binding).titleText.text = item.summary
            // Description
            (mBinding as NewsItemNewsImage3Binding).summaryText.text = item.description
            val tags = item.tags
            // A null tag list and an empty one are treated the same, so a recycled holder does not
            // keep an image row shown for an earlier item.
            if (tags == null || tags.isEmpty()) {
                (mBinding as NewsItemNewsImage3Binding).imageRow.visibility = View.GONE
            } else {
                (mBinding as NewsItemNewsImage3Binding).imageRow.visibility = View.VISIBLE
                ImageLoader.get()
                    .loadImage((mBinding as NewsItemNewsImage3Binding).image1, tags[0])
                ImageLoader.get()
                    .loadImage((mBinding as NewsItemNewsImage3Binding).image2, tags[1])
                ImageLoader.get()
                    .loadImage((mBinding as NewsItemNewsImage3Binding).image3, tags[2])
            }
            // Callback
            item.holder?.accept(itemData)
        }
    }
}
