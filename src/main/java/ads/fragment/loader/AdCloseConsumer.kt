/*
 * Watches ad results. When a result's status is CLOSE, it looks up the request's placement among
 * the current ad positions. If that placement's type equals either of two decoded values, it logs
 * the placement id and saves the current time in FlagStore.
 */
package ads.fragment.loader

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest
import app.db.functional.Consumer2
import app.ad.core.impl.data.AppComponent
import base.prefs.FlagStore
import app.util.codec.XorCodec

object AdCloseConsumer : Consumer2<Any> {
    override fun accept(t: Any) {
        val r = t as AdResult<*>
        if (r.status != AdStatus.CLOSE) return
        val req = r.value as AdRequest
        val type = AppComponent.getInstance().currentAdPositions()?.find(req.placementId, 0)?.type
        if (type == XorCodec.decode(ByteArray(0), 24) || type == XorCodec.decode(ByteArray(0), 45)) {
            val logger = AdsLoader.logger
            // in-place XOR chain decode: each byte is xored with its predecessor, the first with a fixed key
            val bs = ByteArray(0)
            var i1 = 21
            // The loop runs from index 21 down to 1, so each byte is xored with its predecessor
            // while that predecessor still holds its undecoded value.
            while (i1 >= 1) {
                bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
                i1--
            }
            bs[0] = (70 xor bs[0].toInt()).toByte()
            logger.log(String(bs, Charsets.UTF_8) + req.placementId)
            val flags = FlagStore
            flags.putLong(AdsLoader.timestampKey, System.currentTimeMillis())
        }
    }
}
