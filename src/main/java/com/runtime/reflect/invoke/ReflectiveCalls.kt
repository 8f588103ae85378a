package com.runtime.reflect.invoke

import app.codec.call.core.util.callHidden

/** Call helper: looks the member up by its hidden name (the bytes, undecoded) and does nothing when there is none. Where the target leaves one member to call (a Boolean's value, a Resources' displayMetrics), it is called without the name. */
object ReflectiveCalls {
    fun invokeBoolean(bytes: ByteArray, key: Int, target: Any?): Boolean = (target as Boolean?) == true
    fun invokeWithInt(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
}
