/*
 * Writes each AnimationEvent with a value into the dialog's moneyText as the value followed by 元.
 * When a highlight colour parses, it enlarges the value part to 53 dip and colours it.
 */
package app.dialog.handler

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.lifecycle.Observer
import app.animation.animator.AnimationEvent
import app.strings.ByteStringDecoder
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketTextObserver<T>(val owner: RedPacketLiveDataHandler) :
    Observer<T> {
    override fun onChanged(o: T) {
        val event: AnimationEvent = o as AnimationEvent
        if (event.hasValue) {
            val dialog: RedPacketDialog = owner.dialog
            val textView: TextView =
                dialog.binding.moneyText

            // A null value is appended as "null" by StringBuilder, but no spans are applied
            // because value2 is null.
            val text: String = StringBuilder()
                .append(event.value)
                .append('元')
                .toString()
            val value2: String? = event.value

            // If parsing fails, the colour becomes TRANSPARENT, which is 0, so the check below
            // skips all styling.
            val highlightColor: Int = runCatching { Color.parseColor(
                ByteStringDecoder.decode(ByteArray(0), 155)
            ) }.getOrDefault(Color.TRANSPARENT)
            val spannableString = SpannableString(text)
            // enlarges and colours the label inside the text
            if (value2 != null && highlightColor != 0) {
                // The text always starts with the value, so the index is 0. For example, "12.5"
                // gives "12.5元" with spans over 0 to 4.
                val index: Int = text.indexOf(value2)
                if (index >= 0) {
                    val end: Int = value2.length + index
                    spannableString.setSpan(AbsoluteSizeSpan(53, true), index, end, 33)
                    spannableString.setSpan(
                        ForegroundColorSpan(highlightColor),
                        index,
                        value2.length + index,
                        33
                    )
                }
            }
            textView.text = spannableString
        }
    }
}
