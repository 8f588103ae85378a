package app.common.stats.event

import app.codec.call.core.util.callHidden

/** Call helper: looks the member up by its hidden name (the bytes, undecoded) and does nothing when there is none. */
object EventHelper {
    fun newParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = HashMap()
    fun send(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
}
