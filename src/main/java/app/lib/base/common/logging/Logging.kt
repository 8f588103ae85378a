/*
 * Gives DefaultLogger a log(tag, msg) that writes debug-level Android log lines.
 */
package app.lib.base.common.logging

import android.util.Log
import app.lib.base.common.logger.DefaultLogger

fun DefaultLogger.log(tag: String, msg: String) {
    Log.d(tag, msg)
}
