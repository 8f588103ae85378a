/*
 * Holds one shared logger and writes two strings to it joined by a single space, so logPair("a",
 * "b") logs "a b".
 */
package app.debug.log

import app.common.base.lib.logging.factory.LoggerFactory
import o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0

object Logger {

    @JvmField
    val logger: LoggerFactory.KLoggerMethod = LoggerFactory.newLogger(oooOOOo0.oooOOOo0(byteArrayOf(), 179))
    @JvmStatic
    fun logPair(left: String, right: String) {
        val message = "$left $right"
        logger.log(message)
    }
}
