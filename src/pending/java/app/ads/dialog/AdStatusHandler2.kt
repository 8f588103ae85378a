package app.ads.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler2 : (AdStatus) -> Unit {
    override operator fun invoke(status: AdStatus) {
        // No status needs any handling here.
        status.ordinal
    }
}
