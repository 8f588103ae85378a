package ads.banner.loader

import app.image.log.BaseLogger
import common.crypto.StringDecoder

object BannerPlacement : BaseLogger() {
    @JvmField
    var placementId: String = StringDecoder.decode(byteArrayOf(), 61)

    override fun getTag(): String {
        return placementId
    }
}
