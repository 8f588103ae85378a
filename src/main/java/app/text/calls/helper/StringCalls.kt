package app.text.calls.helper

import app.codec.call.core.util.callHidden

/** Hidden-string and call helper: returns or appends its bytes undecoded (String(bytes)); calls look the member up by that name and do nothing when there is none. */
object StringCalls {
    fun appendTo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun callOnView(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
    fun finishString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
