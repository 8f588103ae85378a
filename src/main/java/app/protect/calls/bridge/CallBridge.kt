package app.protect.calls.bridge

import android.view.View
import app.codec.call.core.util.callHidden

/** Call helper: looks the member up by its hidden name (the bytes, undecoded) and does nothing when there is none. A View comes back as a platform value (null here), since callers declare it as View. */
object CallBridge {
    fun applyToView(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
    fun windowView(bytes: ByteArray, key: Int, target: Any?, arg: Any?) = View::class.java.cast(callHidden(bytes, target, arg) as? View)
}
