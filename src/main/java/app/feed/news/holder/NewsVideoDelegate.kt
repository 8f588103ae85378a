/*
 * Turns MediaItem entries into list rows inflated from news_item_news_video, setting summary and
 * description text and loading a cover image from the first tag. The flow matches the image rows,
 * but the snapshot lists its views in a different order. Each view holder builds its ViewSnapshot
 * lazily once and reuses it on every later bind. The snapshot goes to the item's holder, when
 * there is one.
 */
package app.feed.news.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader
import app.news.databinding.ControlsHolder as SearchPresenter
import androidx.databinding.ViewDataBinding
import app.ui.base.binding.BaseBindingAdapter
import app.ui.popup.model.MediaItem
import app.ui.popup.model.AppComponent as ViewSnapshot
import app.widget.host.R
import common.base.util.ext.lazyUnsafe

/**
 * sourceKey only reaches the ViewSnapshot that each holder builds.
 */
class NewsVideoDelegate(private val sourceKey: String) :
    BaseBindingAdapter<MediaItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = R.layout.news_item_news_video
        val view = inflater.inflate(layout, parent, false)
        return NewsVideoViewHolder(view)
    }

    internal inner class NewsVideoViewHolder(itemView: View) :
        BaseBindingAdapter.BindingViewHolder<Any, ViewDataBinding>(itemView) {

        /**
         * The view list order here is summary, image, description, which differs from the image
         * rows. Anything that reads the list by position sees a different view at each index.
         */
        private val lazyModel = lazyUnsafe {
            val views = arrayOf(
                (binding as SearchPresenter).summaryView,
                (binding as SearchPresenter).imageView,
                (binding as SearchPresenter).descriptionView
            )
            ViewSnapshot(sourceKey, itemView.rootView, arrayListOf(*views), arrayListOf())
        }

        override fun bindData(item: Any) {
            // A non-MediaItem item throws ClassCastException.
            val dynamic = item as MediaItem
            (binding as SearchPresenter).summaryView.text = dynamic.summary
            (binding as SearchPresenter).descriptionView.text = dynamic.description
            val tags = dynamic.tags
            // The first tag holds the cover image address
            val videoUrl = if (tags != null && !tags.isEmpty()) tags[0] else ""
            val loader = ImageLoader.get()
            loader.loadImage((binding as SearchPresenter).imageView, videoUrl)

            // The same lazily built snapshot is passed on each bind, and only when holder is
            // non-null.
            dynamic.holder?.accept(lazyModel.value)
        }
    }
}
