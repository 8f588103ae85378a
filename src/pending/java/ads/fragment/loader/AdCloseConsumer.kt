package ads.fragment.loader

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest
import app.broadcast.AppContainer
import app.db.functional.Consumer2
import ads.banner.loader.AdTypeStore
import app.common.storage.FlagStore
import app.util.codec.XorCodec

object AdCloseConsumer : Consumer2 {
    override fun accept(t: Any) {
        val r = t as AdResult
        if (r.status != AdStatus.CLOSE) return
        val req = r.value as AdRequest
        val type = AdTypeStore.shared.store.findByPlacement(req.placementId)?.type
        if (type == XorCodec.decode(ByteArray(0), 24) || type == XorCodec.decode(ByteArray(0), 45)) {
            val app = AppContainer.instance
            val logger = app.quaternaryUri
            // in-place XOR chain decode: each byte is xored with its predecessor, the first with a fixed key
            val bs = ByteArray(0)
            var i1 = 21
            while (i1 >= 1) {
                bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
                i1--
            }
            bs[0] = (70 xor bs[0].toInt()).toByte()
            logger.log(String(bs, Charsets.UTF_8) + req.placementId)
            val flags = FlagStore.shared
            flags.storeTimestamp(AdsLoader.timestampKey, System.currentTimeMillis())
        }
    }
}
