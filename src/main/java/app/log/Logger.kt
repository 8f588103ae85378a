/*
 * Sends each tagged message to one shared Log2 logger at debug level, with tag and message joined
 * by a space.
 */
package app.log

import app.core.log.Log2.Logger as Log2Logger

object Logger {
    @JvmField
    val lazyStore = Log2Logger.logger(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 167))

    @JvmStatic
    fun log(tag: String, message: String) {
        lazyStore.d("$tag $message")
    }
}
