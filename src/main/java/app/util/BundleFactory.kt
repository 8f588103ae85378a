package app.util

import app.codec.call.core.util.callHidden

/** Hidden-string and call helper: returns or appends its bytes undecoded (String(bytes)); calls look the member up by that name and do nothing when there is none. Where the target leaves one member to call (a Boolean's value, a Resources' displayMetrics), it is called without the name. */
object BundleFactory {
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun dispatch(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun newParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = HashMap()
    fun readFlag(bytes: ByteArray, key: Int, target: Any?): Boolean = (target as Boolean?) == true
    fun report(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
    fun seal(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
