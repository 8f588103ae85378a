/*
 * Casts each received value to AdStatus and branches on its ordinal: ordinal 3 writes a decoded
 * log message, ordinals 6 and 7 run the callback, and null or any other ordinal does nothing.
 */
package ad.viewmodel

import app.util.ByteStrings
import app.db.functional.Consumer2
import app.debug.EventDispatcher as ConfigWrapper
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler<T>(val callback: () -> Unit) : Consumer2<T> {
    override fun accept(t: T?) {
        val status = t as AdStatus?
        if (status != null) {
            // Dispatches on the status position within AdStatus
            when (status.ordinal) {
                // Ordinal 3 only logs and never runs the callback.
                3 -> {
                    ConfigWrapper.instance.log(ByteStrings.decode(byteArrayOf(112, 116, 43, 65, 53, 52, 98, 114, 106, 116, 71, 119, 49, 73, 118, 52, 107, 80, 43, 73, 10), 203))
                }
                6, 7 -> {
                    callback.invoke()
                }
            }
        }
    }
}
