/*
 * Builds text in one color. The exclusive-inclusive span also colors text appended at the end, but
 * not text inserted at the start.
 */
package gallery.text

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

class ColorText {

    fun colorText(content:String,colorInt:Int):SpannableStringBuilder{
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(content)
        stringBuilder.setSpan(ForegroundColorSpan(colorInt), 0, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return stringBuilder
    }
}
