package app.strings.events

import app.codec.call.core.util.callHidden

/** Call helper: looks the member up by its hidden name (the bytes, undecoded) and does nothing when there is none. */
object EventArgs {
    fun dispatch(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
    fun dispatchPage(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
    fun newPageProperties(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = HashMap()
    fun newProperties(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = HashMap()
}
