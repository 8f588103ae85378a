package app.ads.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : (AdStatus) -> Unit {
    @JvmStatic
    val instance: AdStatusHandler
        get() = this

    fun onDialogClosed() = invoke(AdStatus.CLOSE)

    override fun invoke(status: AdStatus) {
        // The status is only read; no state needs handling
        status.ordinal
    }
}
