package app.ads.camera.listener

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The ad cell's status callback: the cell needs nothing back from its ad. */
object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
    }
}
