/*
 * Binds ad cards into a feed row with title, source and date text plus one image, through the
 * ItemViewBinder create and bind hooks. onCreateViewHolder inflates the row and builds a
 * FeedViewHolder, which finds its views once, sizes the image from the screen width and installs a
 * click handler. onBindViewHolder later fills those views from an AdCardBase and stores the card
 * in the holder, so a click reports the card bound most recently.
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
import app.textscale.TextScaler
import app.common.base.util.ui.display.ScreenUtil
import com.drakeet.multitype.ItemViewBinder
import kotlin.math.roundToInt

internal class FeedAdapter2(val listener: ItemClickListener) : ItemViewBinder<AdCardBase, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.nf__item_new_feed_1, parent, false)
        return FeedViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdCardBase) {
        val viewHolder = holder as FeedViewHolder
        val adCard = item as AdCardBase
        val position = viewHolder.adapterPosition
        // A holder with no adapter position is left untouched: no onSelected call, no text change
        // and no new item.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        adCard.onSelected(viewHolder.itemView)

        viewHolder.item = adCard
        viewHolder.titleView.text = adCard.body
        viewHolder.fromView.text = adCard.header
        viewHolder.dateView.text = adCard.caption

        val action = adCard.actions
        val imageView: ImageView = viewHolder.imageView
        imageView.visibility = View.VISIBLE

        // Only the first action receives the image view, and only then is the holder's TextScaler
        // attached to the row; with no actions the image is still made visible.
        if (action.isNotEmpty()) {
            action[0].onClick(imageView)
            viewHolder.exposureTracker.attachTo(viewHolder.itemView)
        }
    }

    inner class FeedViewHolder(view: View) : BaseFeedHolder(view) {

        val titleView: TextView = view.findViewById(FeedIds.title)
        val fromView: TextView = view.findViewById(FeedIds.from)
        val dateView: TextView = view.findViewById(FeedIds.date)
        val imageView: ImageView = view.findViewById(FeedIds.image1)
        val exposureTracker = TextScaler()

        init {
            view.setOnClickListener {
                // The item is read at click time rather than when the listener is set, because the
                // holder is rebound to other cards; anything not an AdCardBase is ignored.
                val item = this.item
                if (item is AdCardBase) {
                    listener.onItemClick(item, it)
                }
            }

            // Image width is 133/360 of the screen width, height is 0.56 of that width
            val layoutParams = imageView.layoutParams
            layoutParams?.run {
                width = ScreenUtil.screenWidth() * 133 / 360
                // Uses the width just assigned, so on a 1080 px screen the image is 1080*133/360 =
                // 399 px wide after integer division, and 399*0.56 = 223.44 rounds to 223 px high.
                height = (layoutParams.width * 0.56f).roundToInt()
                imageView.layoutParams = layoutParams
            }
        }
    }
}
