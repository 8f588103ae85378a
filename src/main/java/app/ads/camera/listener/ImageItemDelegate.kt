/*
 * Shows an ad inside each list item. Creating a holder builds an empty FrameLayout. Binding wraps
 * the item's ad view and state in a waterfall holder and passes it to RewardAdLoader along with
 * that layout, the category and the lifecycle owner.
 */
package app.ads.camera.listener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import app.ads.reward.RewardAdLoader
import ads.camera.view.CameraAdWaterfallHolder
import com.drakeet.multitype.ItemViewBinder

class ImageItemDelegate(
    val clickHandler: androidx.lifecycle.LifecycleOwner,
    var category: String
) : ItemViewBinder<AdItem, PlaceholderViewHolder>() {
    override fun onBindViewHolder(holder: PlaceholderViewHolder, item: AdItem) {
        holder.let {
            val adWaterfallHolder =
                CameraAdWaterfallHolder(item.adView, item.adState)
            // The cast holds because onCreateViewHolder always builds a FrameLayout. The category
            // is read at bind time, so changing it affects only later binds.
            RewardAdLoader.showAd(
                category,
                it.itemView as ViewGroup,
                clickHandler,
                adWaterfallHolder,
                AdStatusCallback
            )
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PlaceholderViewHolder {
        // Empty container that the ad view is attached to when bound.
        val layout = FrameLayout(parent.context)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A generated id keeps each container distinct; with saving off, the framework neither
        // stores nor restores this container's view state.
        layout.id = View.generateViewId()
        layout.isSaveEnabled = false
        return PlaceholderViewHolder(layout)
    }
}
