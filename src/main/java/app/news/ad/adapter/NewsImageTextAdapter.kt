/*
 * Supplies the row view for the image-and-text ad template. onCreateViewHolder inflates
 * news_ad_tmpl_image_text without attaching it to the parent, and the inner holder maps container,
 * title, summary and image slots onto views of a NewsToolbarBinding. The items consumer is stored
 * as a property but is not read here.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest
import app.db.functional.Consumer2
import app.sdk.news.feed.R
import app.news.databinding.NewsToolbarBinding

class NewsImageTextAdapter(val items: Consumer2<AdResult<AdRequest>>) : AppComponent() {
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup:ViewGroup): RecyclerView.ViewHolder
        = ImageTextViewHolder(layoutInflater.inflate(R.layout.news_ad_tmpl_image_text, viewGroup, false))
    /**
     * Because the holder is inner, each one keeps a reference to the adapter that created it.
     */
    inner class ImageTextViewHolder(view:View) : GetTaskData1Coroutine<NewsToolbarBinding>(view)  {
        override fun getContainer(): ViewGroup = binding.container
        override fun getTitle(): TextView = binding.titleView
        override fun getSummary(): TextView = binding.actionButton
        override fun getImage(): ImageView = binding.imageView
    }
}
