/*
 * Converts a source name string into an AdSource, checks whether an ad type key is among the
 * current ad positions, and logs an ad status before passing certain statuses on to an ADParam.
 * The three functions share no state, and each is marked @JvmStatic so Java code can call it
 * directly.
 */
package ad.config.helper

import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import app.ad.core.impl.data.AppComponent
import ads.banner.loader.BannerPlacement
import app.ad.slot.model.AdTypeKey
import app.strings.ByteStringDecoder
import support.text.StringDecoder

object AdHelper {
    @JvmStatic
    fun toAdSource(s: String?): AdSource {
        // The input is lowercased before matching, so case does not matter. A null string, or one
        // that matches none of the decoded names, gives UNKNOWN. If two decoded names were equal,
        // the earlier branch would win.
        return when (s?.lowercase()) {
            ByteStringDecoder.decode(byteArrayOf(), 158) -> AdSource.ADMOB
            StringDecoder.decode(byteArrayOf(), 79) -> AdSource.GDT
            StringDecoder.decode(byteArrayOf(), 59) -> AdSource.BAIDU
            ByteStringDecoder.decode(byteArrayOf(), 255) -> AdSource.MI
            ByteStringDecoder.decode(byteArrayOf(), 196) -> AdSource.MTG
            StringDecoder.decode(byteArrayOf(), 241) -> AdSource.SIGMOB
            ByteStringDecoder.decode(byteArrayOf(), 146) -> AdSource.TOPON
            StringDecoder.decode(byteArrayOf(), 180) -> AdSource.M_JUHE
            StringDecoder.decode(byteArrayOf(), 170) -> AdSource.OPPO
            StringDecoder.decode(byteArrayOf(), 181) -> AdSource.VIVO
            StringDecoder.decode(byteArrayOf(), 149) -> AdSource.IRONS
            ByteStringDecoder.decode(byteArrayOf(), 208) -> AdSource.KUAISHOU
            ByteStringDecoder.decode(byteArrayOf(), 118) -> AdSource.HEAD_LINE
            else -> AdSource.UNKNOWN
        }
    }

    @JvmStatic
    fun shouldShowAd(key: AdTypeKey): Boolean {
        val adPositions = AppComponent.getInstance().currentAdPositions()
        // If no position list is available yet, the result is false rather than an exception.
        return adPositions?.contains(key) ?: false
    }

    @JvmStatic
    fun applyAdStatus(param: ADParam, status: AdStatus) {
        // Every status is logged, including the ones the when below ignores.
        BannerPlacement.logInfo(ByteStringDecoder.decode(byteArrayOf(), 231), StringDecoder.decode(byteArrayOf(), 14) + status)
        // Only these status ordinals are forwarded to the SDK's ad parameter
        when (status.ordinal) {
            // These branches depend on the order in which AdStatus declares its constants.
            // Reordering that enum changes which status reaches each setter; for example, whatever
            // constant sits at ordinal 3 calls setStatusLoadSuccess.
            3 -> param.setStatusLoadSuccess()
            5 -> param.setStatusOpened()
            8 -> param.setStatusClosed()
            else -> {}
        }
    }
}
