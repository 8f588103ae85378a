/*
 * Holds two kinds of helper: builders that append the bytes' text, plus a value, to the caller's
 * builder and return its full text, and setters that attach a colour or style span over start to
 * end of a Spannable with the caller's flags.
 */
package app.common.text.span

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object SpanHelper {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    /**
     * value is an ARGB colour int; the span is set on text in place.
     */
    fun setColorSpan(value: Int, text: Spannable, start: Int, end: Int, flags: Int) = text.setSpan(ForegroundColorSpan(value), start, end, flags)
    fun setForegroundColorSpan(value: Int, text: Spannable, start: Int, end: Int, flags: Int) = text.setSpan(ForegroundColorSpan(value), start, end, flags)
    /**
     * value is a Typeface style constant such as Typeface.BOLD.
     */
    fun setStyleSpan(value: Int, text: Spannable, start: Int, end: Int, flags: Int) = text.setSpan(StyleSpan(value), start, end, flags)
}
