package app.common.base.lib.logging.factory

import app.core.log.Log2

/** Makes a tagged logger (app.debug.log.Logger, app.debug.state.StateReporter): the app's Log2 printer for the tag. */
object LoggerFactory {
    fun newLogger(tag: String): KLoggerMethod = KLoggerMethod(tag)

    class KLoggerMethod(tag: String) : Log2.Printer(tag)
}
