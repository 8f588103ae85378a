/*
 * Builds an AdTypeList from a position list, keeping only the positions that have all three
 * required fields, and logs how many were kept.
 */
package ad.config.helper

import com.vimedia.core.kinetic.config.ADConfig
import ads.banner.loader.BannerPlacement
import app.ad.slot.model.AdTypeKey
import app.ad.slot.model.AdTypeList
import app.strings.ByteStringDecoder

fun ADConfig.ADPositionList.AdCollector(): AdTypeList {
    var a = mutableListOf<AdTypeKey>()
    for (positon in this) {
        // Each continue drops a position that has any null field, so the logged count can be
        // smaller than the input list.
        a.add(AdTypeKey(positon.oOOOoo0o ?: continue, positon.type ?: continue, positon.oO0OoOo0 ?: continue))
    }
    BannerPlacement.logInfo(ByteStringDecoder.decode(byteArrayOf(), 181), ByteStringDecoder.decode(byteArrayOf(), 180) + a.size + "]")
    return AdTypeList(a)
}
