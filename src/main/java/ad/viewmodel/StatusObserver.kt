/*
 * Logs every AdStatus it receives, including null, and records a screen event only for the status
 * whose ordinal is 3.
 */
package ad.viewmodel

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.db.functional.Consumer2
import app.debug.EventDispatcher
import app.strings.ByteStringDecoder
import app.log.Logger
import support.text.StringDecoder

internal object StatusObserver : Consumer2<AdStatus> {

    override fun accept(status: AdStatus?) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 50), ByteStringDecoder.decode(byteArrayOf(), 201) + status)
        // The ordinal follows declaration order in AdStatus, so reordering its constants changes
        // which status triggers the event.
        if (status != null && status.ordinal == 3) {
            EventDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 30))
        }
    }
}
