package app.base.library.core.log.report

import app.core.log.Log2

/** Reports a caught error to the crash-analytics service; that service is not part of this build, so it is logged. */
object ErrorReporter {
    @JvmStatic
    fun report(throwable: Throwable, message: String) = Log2.e(throwable, message)
}
