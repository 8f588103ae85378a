package app.config

import support.text.StringDecoder
import app.core.db.AdRepository.AdRecord

/**
 * Ignores the given AdRecord and removes one built key from shared storage.
 */
object StartupLambda : (AdRecord) -> Unit {
    override fun invoke(p0: AdRecord) {
        staticNetworkCallback.getStorage().remove(StringDecoder.decode(byteArrayOf(), 139))
    }
}
