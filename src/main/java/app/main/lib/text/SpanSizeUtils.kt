package app.main.lib.text

import android.text.SpannableString
import app.ui.util.applyAbsoluteSize

/** Sets the words of a text in an absolute size (dp): the span helper under the name the security page uses. */
object SpanSizeUtils {
    fun applyTextSize(text: String, words: Array<String>, size: Int): SpannableString = applyAbsoluteSize(text, arrayOf(*words), size)
}
