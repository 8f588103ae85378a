/*
 * Holds the title and subtitle text for a welcome confirmation screen and turns message text into
 * links. formatMessage and buildSpannable both go through linkify. linkify marks two keywords as
 * clickable LinkSpans. Clicking either one records an event through ConfigWrapper and then sends a
 * report through ReportSender: the first keyword sends the end report, the second the start
 * report.
 */
package app.welcome.confirm

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.base.core.AppComponentHolder
import androidx.lifecycle.ViewModel as AbstractFileTask
import com.core.ui.theme.color.util.ColorHelper
import app.device.ReportSender
import app.data.remote.config.ConfigWrapper
import androidx.lifecycle.MutableLiveData

class WelcomeConfirmViewModel : AbstractFileTask() {
    val titleData = MutableLiveData<CharSequence>()
    val subtitleData = MutableLiveData<CharSequence>()

    /** The consent dialog's names for the title, the message and its links. */
    val titleLiveData get() = titleData
    val messageLiveData get() = subtitleData

    fun formatMessage(text: CharSequence): CharSequence = linkify(text)

    fun buildSpannable(text: CharSequence): CharSequence = linkify(text)

    /**
     * Only the first occurrence of the keyword is linked, and text without it is left unchanged.
     * For example, "Read terms" with keyword "terms" gives start 5 and end 10. The span is set on
     * the builder passed in, in place.
     */
    fun applySpan(spannable: SpannableStringBuilder, keyword: String, action: () -> Unit) {
        val start = spannable.indexOf(keyword)
        if (start == -1) {
            return
        }

        val spanned = spannable
        val end = start + keyword.length
        spanned.setSpan(LinkSpan(action), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun linkify(text: CharSequence): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)
        applySpan(spannable, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 245)) {
            ConfigWrapper.instance.record(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 23))
            ReportSender.sendEndReport()
        }
        applySpan(spannable, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 168)) {
            ConfigWrapper.instance.record(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 125))
            ReportSender.sendStartReport()
        }
        return spannable
    }

    class LinkSpan(
        private val action: () -> Unit
    ) : ClickableSpan() {

        /**
         * Setting the highlight color to 0, which is fully transparent, removes the tap highlight
         * the TextView would otherwise draw over the link.
         */
        override fun onClick(widget: View) {
            if (widget is TextView) {
                widget.setHighlightColor(0)
            }
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the default link color and underline; both are then replaced by a
            // color resolved from the app component's context and an explicit underline.
            super.updateDrawState(ds)
            val color = AppComponentHolder.baseAppComponent.context()
            ds.color = ColorHelper.resolveColor(color)
            ds.isUnderlineText = true
        }
    }
}
