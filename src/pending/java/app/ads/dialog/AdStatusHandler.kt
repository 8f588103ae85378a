package app.ads.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // The status is only read; no state needs handling
        status.ordinal
    }
}
