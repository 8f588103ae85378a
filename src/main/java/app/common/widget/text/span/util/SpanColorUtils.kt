package app.common.widget.text.span.util

import android.text.SpannableString
import android.text.style.ForegroundColorSpan

/** Colours the first occurrence of each word in a text (no colour when the colour is 0). */
object SpanColorUtils {
    fun applyTextColor(text: String, words: Array<String>, color: Int): SpannableString {
        val span = SpannableString(text)
        if (color == 0) return span
        for (word in words) {
            val start = text.indexOf(word)
            if (word.isNotEmpty() && start >= 0) span.setSpan(ForegroundColorSpan(color), start, start + word.length, 33)
        }
        return span
    }
}
