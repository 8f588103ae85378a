package app.core.util.log.core

import android.util.Log

/** The file helpers' logger (app.cache3.TextFiles): a line goes to Android's log under its tag. In no file: written from its calls. */
class FileLogger private constructor() {
    companion object {
        @JvmField
        val instance = FileLogger()
    }
}

fun FileLogger.logInfo(tag: String, msg: String) {
    Log.i(tag, msg)
}

fun FileLogger.logDebug(tag: String, msg: String) {
    Log.d(tag, msg)
}
