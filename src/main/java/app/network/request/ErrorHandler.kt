/*
 * Reports a failed config fetch by printing the stack trace and also logging it in full under a
 * fixed tag.
 */
package app.network.request

import app.download.util.Logger
import kotlin.jvm.internal.Lambda
import support.text.StringDecoder

class ErrorHandler : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val tag = StringDecoder.decode(byteArrayOf(), 42)
        error.printStackTrace()
        Logger.error(tag, error.stackTraceToString())
    }

    companion object {
        val INSTANCE = ErrorHandler()
    }
}
