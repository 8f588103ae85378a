/*
 * Reacts to ad status callbacks for the gift dialog by ordinal: 3 reports a reward and sends an
 * event, 4 sends a different event, and any other ordinal is ignored.
 */
package app.redpacket.dialog

import app.debug.EventDispatcher
import app.base.EventReporter
import app.strings.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态回调
 */
class AdStatusHandler(val fragment: GiftBigDialog) : (AdStatus) -> Unit {

    //: 按 AdStatus 的序号区分状态
    override fun invoke(status: AdStatus) {
        when(status.ordinal) {
            3 -> {
                EventReporter.trackEventReward()
                EventDispatcher.send(ByteStringDecoder.decode(byteArrayOf(), 241))
            }
            4 -> EventDispatcher.send(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 154))
        }
    }
}
