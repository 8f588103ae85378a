/*
 * Runs the supplied callback when the consumer receives the ad status whose ordinal is 6, and
 * ignores null statuses.
 */
package app.changebg.edit.callbacks

import app.db.functional.Consumer2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler<T>(private val callback: () -> Unit) : Consumer2<AdStatus> {
    override fun accept(adStatus: AdStatus?) {
        // Only the status at ordinal 6 triggers the callback
        adStatus?.let {
            if (adStatus.ordinal == 6) {
                callback.invoke()
            }
        }
    }
}
