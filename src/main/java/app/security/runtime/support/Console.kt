package app.security.runtime.support

import app.codec.call.core.util.callHidden

/** Hidden-string and call helper: returns or appends its bytes undecoded (String(bytes)); calls look the member up by that name and do nothing when there is none. Where the target leaves one member to call (a Boolean's value, a Resources' displayMetrics), it is called without the name. */
object Console {
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun isTrue(bytes: ByteArray, key: Int, target: Any?): Boolean = (target as Boolean?) == true
}
