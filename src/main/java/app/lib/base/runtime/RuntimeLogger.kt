package app.lib.base.runtime

import android.util.Log

/** The runtime log channel (tag, message). */
object RuntimeLogger {
    fun log(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
