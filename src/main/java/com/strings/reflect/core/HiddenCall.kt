package com.strings.reflect.core

import android.util.DisplayMetrics
import app.codec.call.core.util.callHidden

/** Call helper: looks the member up by its hidden name (the bytes, undecoded) and does nothing when there is none. */
object HiddenCall {
    fun call(bytes: ByteArray, key: Int, target: Any?): Any? = callHidden(bytes, target)
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Any?): DisplayMetrics = callHidden(bytes, resources) as? DisplayMetrics ?: DisplayMetrics()
}
