package com.guard.reflect.codec.impl

import app.codec.call.core.util.callHidden

/** Call helper: looks the member up by its hidden name (the bytes, undecoded) and does nothing when there is none. */
object ReflectHelper {
    fun invokeDecoded(bytes: ByteArray, key: Int, target: Any?): Any? = callHidden(bytes, target)
}
