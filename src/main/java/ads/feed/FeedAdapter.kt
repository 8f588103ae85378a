/*
 * Binds advertising cards into a feed row of a title, source, date and up to three images, as a
 * delegate for a MultiType list. The adapter inflates the row and fills its text and images on
 * each bind, while the inner holder finds its views, sizes the image row once and forwards taps.
 * The holder's item field links the two: binding stores the card, and the click listener reads it
 * back at tap time.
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
import kotlin.math.roundToInt as roundUp

class FeedAdapter(
    val listener: ItemClickListener
) : ItemViewBinder<AdCardBase, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder =
        FeedViewHolder(inflater.inflate(LayoutIds.nf__item_new_feed_3, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdCardBase) {
        val vh = holder as FeedViewHolder
        val card = item as AdCardBase
        // An unattached holder reports NO_POSITION, and the whole bind is then skipped, leaving
        // the old contents in place.
        vh.adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return

        card.onSelected(vh.itemView)
        // The click listener set in init reads this field at tap time, so a recycled holder
        // reports its current card.
        vh.item = card
        vh.titleView.text = card.body
        vh.fromView.text = card.header
        vh.dateView.text = card.caption

        val actions = card.actions
        // There is one image slot per action. For example, two actions show image1 and image2 and
        // make image3 INVISIBLE, so it still takes up space. Actions past the third are never
        // bound.
        vh.imageViews.forEachIndexed { i, view ->
            if (i <= actions.lastIndex) {
                view.visibility = View.VISIBLE
                actions[i].onClick(view)
            } else {
                view.visibility = View.INVISIBLE
            }
        }

        vh.imageLoader.attachTo(vh.itemView)
    }

    inner class FeedViewHolder(root: View) : BaseFeedHolder(root) {

        val titleView: TextView = root.findViewById(FeedIds.title)
        val fromView: TextView = root.findViewById(FeedIds.from)
        val dateView: TextView = root.findViewById(FeedIds.date)

        val imageViews: Array<ImageView> = arrayOf(
            root.findViewById(FeedIds.image1),
            root.findViewById(FeedIds.image2),
            root.findViewById(FeedIds.image3)
        )

        /**
         * Each holder has its own instance, attached again to the row on every bind.
         */
        val imageLoader = TextScaler()

        init {
            root.setOnClickListener {
                // A tap before any bind, or on a non-card item, does nothing.
                val card = item as? AdCardBase ?: return@setOnClickListener
                listener.onItemClick(card, it)
            }

            // Size the image row so that each of the three images keeps a 1.4 width-to-height ratio
            val parentLayout = imageViews.first().parent as ViewGroup
            val lp = parentLayout.layoutParams
            // With no layout params, the row keeps its inflated height. The height is set once per
            // holder and is not recomputed on rebind.
            if (lp != null) {
                val density = root.context.resources.displayMetrics.density
                // For a 1080 px screen at density 3, this is (1080 − 72 − 24) / 3 = 328 px per
                // image, giving a row height of 328 / 1.4 ≈ 234 px.
                val imageWidth = ((ScreenUtil.screenWidth() - (12 * density * 2f).toInt() - density * 4 * 2f) / 3.0f).roundUp()
                lp.height = (imageWidth / 1.4f).roundUp()
                parentLayout.layoutParams = lp
            }
        }
    }
}
