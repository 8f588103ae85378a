/*
 * Takes an ad load result and passes the result's status on to the owning adapter's status
 * consumer.
 */
package ad.nativead.view

import app.db.functional.Consumer2
import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest as AdSourceHolder
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal class AdStatusConsumer<T>(private val adapter: NativeAdAdapter) : Consumer2<AdResult<*>> {

    override fun accept(result: AdResult<*>) {
        // This throws ClassCastException if the result's value is not a request holder.
        val source: AdSource = (result.value as AdSourceHolder).source
        val status: AdStatus = result.status
        adapter.statusConsumer.accept(status)
    }

}
