package app.util.outline.common

import android.content.res.Resources
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import app.codec.call.core.util.callHidden

/** Hidden-string and call helper: returns or appends its bytes undecoded (String(bytes)); calls look the member up by that name and do nothing when there is none. Where the target leaves one member to call (a Boolean's value, a Resources' displayMetrics), it is called without the name. */
object OutlineHelpers {
    fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun appendDecodedWithInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun getDisplayMetrics(bytes: ByteArray, key: Int, resources: Any?): DisplayMetrics = (resources as Resources).displayMetrics
    fun setColorSpan(value: Int, text: Spannable, start: Int, end: Int, flags: Int) = text.setSpan(ForegroundColorSpan(value), start, end, flags)
}
