/*
 * Binds ad slot items in a RecyclerView list to a FrameLayout built in code, which
 * ContainerFactory wraps into a renderer kept per view holder. The first bind of a slot builds an
 * AdRequest and starts a load through the BannerAdLoader singleton. The object that load returns
 * is stored on the AdSlotKey, so later binds of the same item, such as after recycling, reuse it
 * with the current holder's renderer instead of requesting again.
 */
package app.feed.news.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ads.host.AdHost
import app.db.functional.Consumer2
import ads.banner.loader.BannerAdLoader
import app.ad.container.group.ContainerFactory
import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest
import app.feed.news.content.R
import ads.model.AdSlotKey
import com.drakeet.multitype.ItemViewBinder

class AdContainerAdapter(
    val host: AdHost,
    val itemsSupplier: Consumer2<AdResult<AdRequest>>
) :
    ItemViewBinder<AdSlotKey, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The container is built in code rather than inflated, spanning the parent's full width
        // with its height sized to its content.
        val container = FrameLayout(parent.context)
        container.id = R.id.news_container_layout
        container.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        return ContainerViewHolder(container)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdSlotKey) {
        holder as ContainerViewHolder
        val adSlotKey = item as AdSlotKey
        val cachedAd = adSlotKey.cachedAd
        if (cachedAd == null) {
            val request = AdRequest(
                adSlotKey.key,
                host,
                adSlotKey.value
            )
            request.config = adSlotKey.fallback
            val adLoader = BannerAdLoader.getInstance().loadAd(
                request,
                holder.renderer,
                itemsSupplier
            )
            // Storing the loader on the item sends later binds to the else branch, so the item
            // itself carries this state between binds.
            adSlotKey.cachedAd = adLoader
        } else {
            cachedAd.onMenuItemSelected(
                holder.renderer,
                adSlotKey.value!!,
                adSlotKey.fallback
            )
        }
    }

    class ContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container = itemView as FrameLayout
        val renderer = ContainerFactory.wrap(container)
    }

    companion object {
        init {
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 235)
        }
    }
}
