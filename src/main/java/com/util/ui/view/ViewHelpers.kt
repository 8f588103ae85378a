package com.util.ui.view

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import app.codec.call.core.util.callHidden

/** Call helper: looks the member up by its hidden name (the bytes, undecoded) and does nothing when there is none. A View comes back as a platform value (null here), since callers declare it as View. */
object ViewHelpers {
    fun applyColorSpan(value: Int, text: Spannable, start: Int, end: Int, flags: Int) = text.setSpan(ForegroundColorSpan(value), start, end, flags)
    fun applyStyleSpan(value: Int, text: Spannable, start: Int, end: Int, flags: Int) = text.setSpan(StyleSpan(value), start, end, flags)
    fun applySystemUiVisibility(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
    fun resolveDecorView(bytes: ByteArray, key: Int, target: Any?, arg: Any?) = View::class.java.cast(callHidden(bytes, target, arg) as? View)
}
