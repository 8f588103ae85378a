/*
 * Passes AdStatus values to the news feed fragment's presenter; only ordinals 3 and 4 trigger a
 * notification.
 */
package ad.ui.cache

import app.strings.ByteStringDecoder
import app.db.functional.Consumer2
import app.kots.KotsHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import strings.codec.StringCodec

class AdStatusConsumer<T : Any>(val host: NewsFeedFragment) : Consumer2<T> {
    override fun accept(t: T?) {
        val status = t as AdStatus?
        if (status != null) {
            // A null status and all other ordinals are ignored.
            when (status.ordinal) {
                3 -> host.presenter.notifyStatus(StringCodec.decode(byteArrayOf(), 189))
                4 -> {
                    (host.activity as? KotsHost)?.isKots = false
                    host.presenter.notifyResult(ByteStringDecoder.decode(byteArrayOf(), 102))
                }
            }
        }
    }
}
