/*
 * Turns MediaItem entries into list rows inflated from news_item_news_image, setting summary and
 * description text and loading the image named by the first tag. Each view holder builds one
 * ViewSnapshot from its root view and three child views the first time it is needed, then reuses
 * it on later binds. It passes that snapshot to the item's holder, when the item has one.
 */
package app.feed.news.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader
import app.news.databinding.ControlsHolder
import app.ui.base.binding.BaseBindingAdapter
import app.ui.popup.model.MediaItem
import app.ui.popup.model.AppComponent as ViewSnapshot
import androidx.databinding.ViewDataBinding
import app.widget.host.R
import common.base.util.ext.lazyUnsafe

/**
 * sourceKey is not used for binding and is only copied into each holder's ViewSnapshot.
 */
class NewsImageDelegate(private val sourceKey: String) : BaseBindingAdapter<MediaItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = R.layout.news_item_news_image
        val view = inflater.inflate(layout, parent, false)
        return NewsImageViewHolder(view)
    }

    inner class NewsImageViewHolder(itemView: View) : BaseBindingAdapter.BindingViewHolder<Any, ViewDataBinding>(itemView) {
        /**
         * The snapshot is created once per view holder, so a recycled holder hands the same object
         * to every item it binds later. Its view list runs summary, description, image.
         */
        private val lazyModel = lazyUnsafe {
            val views = arrayOf(
                (binding as ControlsHolder).summaryView,
                (binding as ControlsHolder).descriptionView,
                (binding as ControlsHolder).imageView
            )
            ViewSnapshot(sourceKey, itemView.rootView, arrayListOf(*views), arrayListOf())
        }

        override fun bindData(item: Any) {
            // Any item that is not a MediaItem throws ClassCastException here.
            val dynamic = item as MediaItem
            (binding as ControlsHolder).summaryView.text = dynamic.summary
            (binding as ControlsHolder).descriptionView.text = dynamic.description
            val tags = dynamic.tags
            // The first tag holds the image address
            val image = if (tags != null && !tags.isEmpty()) tags[0] else ""
            val loader = ImageLoader.get()
            loader.loadImage((binding as ControlsHolder).imageView, image)

            // This runs after the text and image are set, and nothing is reported when holder is
            // null.
            dynamic.holder?.accept(lazyModel.value)
        }
    }
}
