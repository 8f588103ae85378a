/*
 * Binds ad cards to rows in a multitype RecyclerView list. Each holder looks up its title, source,
 * date and image views once. Row clicks go to the listener together with the card stored on the
 * holder. Binding skips holders that have no adapter position, hands the row view to the card,
 * fills the text, and runs the card's first action on the image view.
 */
package ads.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import ad.ui.cache.AdCardBase
import ad.ui.cache.FeedIds
import ad.ui.cache.LayoutIds
import support.text.StringDecoder

class FeedAdAdapter(val clickListener: ItemClickListener) : ItemViewBinder<AdCardBase, RecyclerView.ViewHolder>() {
    inner class FeedAdViewHolder(view: View) : BaseFeedHolder(view) {
        val titleView: TextView = view.findViewById(FeedIds.title)
        val fromView: TextView = view.findViewById(FeedIds.from)
        val dateView: TextView = view.findViewById(FeedIds.date)
        val imageView: ImageView = view.findViewById(FeedIds.image1)

        init {
            view.setOnClickListener {
                // A local copy lets the smart cast work on the mutable item; clicks before any
                // bind, when item is not an AdCardBase, are ignored.
                val item = item
                if (item is AdCardBase) {
                    clickListener.onItemClick(item, it)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: AdCardBase) {
        // The casts throw if another holder type arrives, but onCreateViewHolder here creates only
        // FeedAdViewHolder.
        holder as FeedAdViewHolder
        data as AdCardBase
        val position = holder.adapterPosition
        // -1 is RecyclerView.NO_POSITION; returning early leaves the holder's previous item and
        // text in place.
        if (position == -1) {
            return
        }
        data.onSelected(holder.itemView)
        // Stored so the click listener set in init forwards this card.
        holder.item = data

        holder.titleView.text = data.body
        // Source and date text are fixed decoded strings, not taken from the card.
        holder.fromView.text = StringDecoder.decode(byteArrayOf(), 17)
        holder.dateView.text = StringDecoder.decode(byteArrayOf(), 19)
        val actions = data.actions
        val imageView = holder.imageView
        imageView.visibility = View.VISIBLE
        // Only the first action is used; with no actions the image stays visible but nothing runs
        // on it.
        if (actions.isNotEmpty()) {
            actions[0].onClick(imageView)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself.
        return FeedAdViewHolder(inflater.inflate(LayoutIds.nf__item_new_feed_ad, group, false))
    }
}
