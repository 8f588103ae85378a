/*
 * Binds ad slot keys into list rows. The ad is either handed to a handle already stored on the key
 * or loaded fresh, and the new handle is stored on the key. Load statuses come back through
 * AdStatusConsumer to the constructor's status consumer.
 */
package ad.nativead.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.db.functional.Consumer2
import ads.banner.loader.BannerAdLoader
import app.ad.container.group.ContainerFactory
import app.ad.nativead.AppComponent
import app.ad.nativead.ConsoleStore
import ad.nativead.model.AdSlotKey
import com.drakeet.multitype.ItemViewBinder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import adkit.render.defaults.AdEmptyExtras
import ads.host.AdHost

class NativeAdAdapter(
        val loader: AdHost,
        val statusConsumer: Consumer2<AdStatus>
) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw if this binder gets other holder or item types, so items must be
        // AdSlotKey.
        holder as NativeAdViewHolder
        val slotKey: AdSlotKey = item as AdSlotKey
        val consumer = slotKey.consumer
        // Reuse the ad already loaded for this slot, otherwise load it into the holder's container
        if (consumer != null) {
            consumer.onMenuCreated(holder.adBinder, slotKey.extras ?: AdEmptyExtras())
        } else {
            // The handle is saved on the key, so binding the same key again reuses it and starts
            // no second load.
            slotKey.consumer = BannerAdLoader.getInstance().load(
                    slotKey.placementId,
                    holder.adBinder,
                    loader,
                    slotKey.extras ?: AdEmptyExtras(),
                    consumer = AdStatusConsumer<Unit>(this)
            )
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view: View = inflater.inflate(AppComponent.ad_item_native_ad, parent, false)
        return NativeAdViewHolder(view)
    }

    class NativeAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adLayout: FrameLayout = itemView.findViewById(ConsoleStore.item_ad_layout)
        val adBinder = ContainerFactory.wrap(adLayout)
    }

    companion object {
        init {
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 88)
        }
    }
}
