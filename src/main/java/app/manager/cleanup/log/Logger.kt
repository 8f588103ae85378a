/*
 * Writes debug messages through one shared Log2 logger, joining the tag and message with a space.
 */
package app.manager.cleanup.log

import app.core.log.Log2

/******************************log********************************/
private val logger = Log2.create(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 202))

fun log(tag: String, message: String) {
    logger.d("$tag $message")
}
