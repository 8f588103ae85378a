/*
 * Passes the status of each accepted result to the callback. The result must be an AdResult, and
 * any other input, null included, fails the cast.
 */
package app.ads.reward

import app.db.functional.Consumer2
import app.ad.nativead.model.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer<T>(val callback: (AdStatus) -> Unit) : Consumer2<Any?> {

    override fun accept(result: Any?) {
        result as AdResult<*>
        callback(result.status)
    }
}
