/*
 * Logger whose tag is read from the mutable placementId field on each access, so reassigning it
 * renames later log calls.
 */
package ads.banner.loader

import app.image.log.BaseLogger
import support.text.StringDecoder

object BannerPlacement : BaseLogger() {
    @JvmField
    var placementId: String = StringDecoder.decode(byteArrayOf(), 61)

    override val tag: String
        get() = placementId
}
