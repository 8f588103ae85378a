package com.common.text.helper

import android.content.res.Resources
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import app.codec.call.core.util.callHidden

/** Hidden-string and call helper: returns or appends its bytes undecoded (String(bytes)); calls look the member up by that name and do nothing when there is none. Where the target leaves one member to call (a Boolean's value, a Resources' displayMetrics), it is called without the name. */
object TextHelper {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun applyColorSpan(value: Int, text: Spannable, start: Int, end: Int, flags: Int) = text.setSpan(ForegroundColorSpan(value), start, end, flags)
    @JvmStatic fun applySpan(value: Int, text: Spannable, start: Int, end: Int, flags: Int) = text.setSpan(ForegroundColorSpan(value), start, end, flags)
    @JvmStatic fun applyStyle(value: Int, text: Spannable, start: Int, end: Int, flags: Int) = text.setSpan(StyleSpan(value), start, end, flags)
    @JvmStatic fun applyStyleSpan(value: Int, text: Spannable, start: Int, end: Int, flags: Int) = text.setSpan(StyleSpan(value), start, end, flags)
    @JvmStatic fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    @JvmStatic fun concatDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    @JvmStatic fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    @JvmStatic fun displayMetrics(bytes: ByteArray, key: Int, resources: Any?): DisplayMetrics = (resources as Resources).displayMetrics
    /** The value and the text as one string (the city picker's count argument). */
    @JvmStatic fun join(value: Int, text: String): String = "$value$text"
    @JvmStatic fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    @JvmStatic fun setColorSpan(value: Int, text: Spannable, start: Int, end: Int, flags: Int) = text.setSpan(ForegroundColorSpan(value), start, end, flags)
    @JvmStatic fun setForegroundColor(value: Int, text: Spannable, start: Int, end: Int, flags: Int) = text.setSpan(ForegroundColorSpan(value), start, end, flags)
    @JvmStatic fun setStyleSpan(value: Int, text: Spannable, start: Int, end: Int, flags: Int) = text.setSpan(StyleSpan(value), start, end, flags)
    @JvmStatic fun toDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
