/*
 * Builds SpannableStrings that mark the first occurrence of each given substring, with either an
 * absolute text size in dip or a typeface style. Both builders copy the target array and search
 * case-sensitively. They stop at the first target that is missing and return the spans set so far.
 * The object passes its non-null arrays on to them.
 */
package app.ui.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

fun applyAbsoluteSize(s: String, ss: Array<String?>, i: Int): SpannableString {
    val ss1: Array<String?> = ss.copyOf();
    val string = s
    val span = SpannableString(string)
    if(i > 0){
        for(ss2 in ss1){
            if(ss2 != null){
                val i2 = string.indexOf(ss2, 0, false)
                if(i2 < 0){
                    // A missing target ends the loop, so for targets "10", "EUR" and "USD" in "10
                    // USD", only "10" gets a size.
                    return span
                }
                else {
                    val i3 = i2 + ss2.length
                    // Only the first match is spanned; true makes the size dip, and 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    span.setSpan(AbsoluteSizeSpan(i, true), i2, i3, 33)
                    applySpanIfEnabled(span, false, i2, i2 + ss2.length)
                }
            }
        }
    } // end if(i > 0)
    return span
}

fun applySpanIfEnabled(span:SpannableString, enabled:Boolean, start:Int, end:Int){
    if(enabled){
        span.setSpan(StyleSpan(Typeface.BOLD), start, end, 33)
    }
}

fun applyStyleSpans(s: String, ss: Array<String?>, i: Int): SpannableString {
    val ss1 = ss.copyOf();
    val string = s
    val span = SpannableString(string)
    // Style 0 is Typeface.NORMAL, so the plain text is returned; null targets are skipped.
    if(i !=0){
        for(ss in ss1){
            if(ss != null){
                val i2 = string.indexOf(ss, 0, false)
                if(i2 < 0){
                    return span
                }
                else {
                    span.setSpan(StyleSpan(i), i2, i2 + ss.length, 33)
                    applySpanIfEnabled(span, false, i2, i2 + ss.length)
                }
            }
        }
    } // end if(i != 0)
    return span
}

/** The callers' object form of the span helpers above. */
object SpanHelper {
    fun highlight(s: String, ss: Array<String>, i: Int): SpannableString = applyAbsoluteSize(s, arrayOf(*ss), i)

    fun applyStyleSpans(s: String, ss: Array<String>, i: Int): SpannableString = app.ui.util.applyStyleSpans(s, arrayOf(*ss), i)
}
