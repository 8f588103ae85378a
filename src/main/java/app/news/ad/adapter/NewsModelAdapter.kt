/*
 * Creates holders for the model ad template. onCreateViewHolder inflates news_ad_tmpl_model with
 * attachToRoot false, which leaves adding the view to the RecyclerView. ModelViewHolder overrides
 * only getContainer, pointing it at adContainer of a NewsAdTmplModelBinding.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest
import app.db.functional.Consumer2
import app.sdk.news.feed.R
import app.sdk.news.feed.databinding.NewsAdTmplModelBinding

class NewsModelAdapter(val items: Consumer2<AdResult<AdRequest>>) : AppComponent() {
    override fun onCreateViewHolder(layoutInflater:LayoutInflater,viewGroup:ViewGroup): RecyclerView.ViewHolder =
        ModelViewHolder(layoutInflater.inflate(R.layout.news_ad_tmpl_model, viewGroup, false))
    inner class ModelViewHolder(view:View) : GetTaskData1Coroutine<NewsAdTmplModelBinding>(view)  {
        override fun getContainer(): ViewGroup = binding.adContainer
    }
}
