package app.cache3

import app.image.log.BaseLogger
import app.util.ByteStrings

internal object StorageRoot : BaseLogger() {
    override val tag: String = ByteStrings.decode(byteArrayOf(), 11)
}
