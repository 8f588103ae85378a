/*
 * Forwards info, debug and error messages to one shared Log2 logger, joining tag and message with
 * a single space.
 */
package app.sdk.runtime.cache.log

import app.core.log.Log2
import strings.codec.StringCodec

object Logger {
    private val delegate = Log2.getLogger(StringCodec.decode(byteArrayOf(), 33))

    fun info(tag: String, message: String) = delegate.info("$tag $message")
    fun debug(tag: String, message: String) = delegate.debug("$tag $message")
    fun error(tag: String, message: String) = delegate.error("$tag $message")
}
