/*
 * Appends bytes to a builder, or puts a color or style span over a range of a Spannable; key is
 * unread.
 */
package app.util

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object StringUtils {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun setForegroundColor(value: Int, text: Spannable, start: Int, end: Int, flags: Int) = text.setSpan(ForegroundColorSpan(value), start, end, flags)
    /**
     * value is a Typeface style such as Typeface.BOLD, passed to StyleSpan.
     */
    fun setTextStyle(value: Int, text: Spannable, start: Int, end: Int, flags: Int) = text.setSpan(StyleSpan(value), start, end, flags)
}
