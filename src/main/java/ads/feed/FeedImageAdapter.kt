/*
 * Renders an ad card as a feed row with body, header, a date text and an image, and forwards row
 * clicks to the ItemClickListener. The binder builds a FeedImageHolder from the inflated layout.
 * Binding stores the card on the holder, and the holder's click listener reads it back later, so a
 * click that comes before any bind is ignored.
 */
package ads.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ad.ui.cache.AdCardBase
import ad.ui.cache.FeedIds
import ad.ui.cache.LayoutIds

import com.drakeet.multitype.ItemViewBinder

import app.textscale.TextScaler

import app.strings.ByteStringDecoder

class FeedImageAdapter(val dataSource: ItemClickListener) : ItemViewBinder<AdCardBase, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return FeedImageHolder(inflater.inflate(LayoutIds.nf__item_new_feed_image, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: AdCardBase) {
        val viewHolder = holder as FeedImageHolder
        data as AdCardBase
        // Binding is skipped while the holder has no adapter position, which leaves its views as
        // they were.
        val index = viewHolder.adapterPosition
        if (index != RecyclerView.NO_POSITION) {
            data.onSelected(viewHolder.itemView)
            viewHolder.item = data

            viewHolder.titleText.text = data.body
            viewHolder.fromText.text = data.header
            viewHolder.dateText.text = ByteStringDecoder.decode(byteArrayOf(), 147)

            val actions = data.actions
            val mediaView = viewHolder.imageView
            mediaView.visibility = View.VISIBLE

            // Only the first action is wired to the image. With no actions the image still shows
            // but is not wired, and the text scaler is not attached.
            if (actions.isNotEmpty()) {
                actions[0].onClick(mediaView)
                viewHolder.presenter.attachTo(viewHolder.itemView)
            }
        }
    }

    inner class FeedImageHolder(itemView: View) : BaseFeedHolder(itemView) {
        val titleText: TextView = itemView.findViewById(FeedIds.title)
        val fromText: TextView = itemView.findViewById(FeedIds.from)
        val dateText: TextView = itemView.findViewById(FeedIds.date)
        val imageView: ImageView = itemView.findViewById(FeedIds.image1)
        /**
         * Each holder creates one scaler and reuses it across binds.
         */
        val presenter: TextScaler = TextScaler()

        init {
            itemView.setOnClickListener {
                // The cast gives null, and the click is dropped, when nothing has been bound yet
                // or item holds a value that is not a card.
                val feedItem = item as? AdCardBase ?: return@setOnClickListener
                dataSource.onItemClick(feedItem, it)
            }
        }
    }
}
