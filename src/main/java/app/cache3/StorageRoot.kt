package app.cache3

import app.image.log.BaseLogger
import app.util.ByteStrings

internal object StorageRoot : BaseLogger() {
    override val tag: String = ByteStrings.decode(byteArrayOf(), 11)

    /** The logger itself (ActivityTracker logs through `StorageRoot.instance`). */
    val instance: StorageRoot get() = this
}
