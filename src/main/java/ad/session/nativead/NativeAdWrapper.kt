package ad.session.nativead

import app.ad.slot.model.AdTypeKey
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam

/** An ad that the SDK has loaded for [slot], kept in the AdLoadManager pool until it is shown or released. */
class NativeAdWrapper(val slot: AdTypeKey, val adParam: ADParam) {
    val ecpm: Int
        get() = adParam.ecpm

    val adId: Int
        get() = adParam.id

    fun release() {
        ADManager.getInstance().destroyAd(adParam)
    }
}
