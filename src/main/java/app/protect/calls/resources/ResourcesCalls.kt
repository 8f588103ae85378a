package app.protect.calls.resources

import android.util.DisplayMetrics
import app.codec.call.core.util.callHidden

/** Call helper: looks the member up by its hidden name (the bytes, undecoded) and does nothing when there is none. */
object ResourcesCalls {
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Any?): DisplayMetrics = callHidden(bytes, resources) as? DisplayMetrics ?: DisplayMetrics()
}
