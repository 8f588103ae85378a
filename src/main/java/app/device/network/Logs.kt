/*
 * Creates one shared logger from a decoded name and writes info or warning messages with the tag
 * prefixed and a space between.
 */
package app.device.network

import app.core.log.Log2 as LogProvider
import support.text.StringDecoder

object Logs {
    @JvmField
    val logger = LogProvider.create(StringDecoder.decode(byteArrayOf(), 251))

    @JvmStatic
    fun logInfo(tag: String, msg: String) {
        logger.info("$tag $msg")
    }

    @JvmStatic
    fun logWarning(tag: String, msg: String) {
        logger.warn("$tag $msg")
    }
}
