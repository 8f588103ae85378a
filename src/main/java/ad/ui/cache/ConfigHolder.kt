/*
 * Holds one shared logger, created when ConfigHolder is first accessed.
 */
package ad.ui.cache

import app.core.log.Log2
import app.strings.ByteStringDecoder

object ConfigHolder {
    val DEFAULT_CONFIG = Log2.Logger.create(ByteStringDecoder.decode(byteArrayOf(), 72))
}
