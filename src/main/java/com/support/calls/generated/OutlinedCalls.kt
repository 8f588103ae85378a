package com.support.calls.generated

import android.os.Bundle
import app.codec.call.core.util.callHidden

/** Hidden-string and call helper: returns or appends its bytes undecoded (String(bytes)); calls look the member up by that name and do nothing when there is none. */
object OutlinedCalls {
    fun appendWithNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun buildEventParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = HashMap()
    fun buildScreenParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = HashMap()
    fun createBundle(bytes: ByteArray, key: Int, value: Any?): Bundle = Bundle()
    fun finishBuilder(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun recyclerViewValue(bytes: ByteArray, key: Int, target: Any?): Any? = callHidden(bytes, target)
    fun sendEvent(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
    fun sendScreen(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
    fun textViewBuilder(bytes: ByteArray, key: Int, target: Any?): CharSequence? = callHidden(bytes, target) as? CharSequence
}
