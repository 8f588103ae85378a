/*
 * Builds a message around a random number from 1 to 10 and stores a colorized copy, with that
 * number as the highlighted keyword, in the prompt's binding.inputType before returning true.
 */
package app.news.popup

import android.graphics.Color
import android.text.SpannableString

import app.ui.widget.message.snackbar.support.SnackbarHelper
import app.util.builder.appender.StringBuilderDecoder
import support.text.StringDecoder

class ColoredSpanTask(private val target: UninstallPrompt) {

    suspend operator fun invoke(): Boolean {
        // The range 1..10 is inclusive; the string form serves as both message content and
        // keyword.
        val number = (1..10).random().toString()
        val sb = StringBuilder()
        StringBuilderDecoder.decodeAppend(byteArrayOf(), 106, sb, number)
        val text = StringBuilderDecoder.decodeToString(byteArrayOf(), 85, sb)
        // Highlight the random number inside the message
        target.binding.inputType = SnackbarHelper.colorize(
            text = text,
            keywords = arrayOf(number),
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 13)),
        )
        return true
    }
}
