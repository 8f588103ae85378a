/*
 * A text view that keeps its text size in step with a shared text scale. Attaching to a window
 * calls attachToHost on its TextScaler. Detaching removes the scaler's observer from the
 * LiveDataManager text-scale source, so a detached view stops reacting to scale changes. Neither
 * step runs in the layout editor, where only the base view behavior applies.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.core.log.Log2 as AppLog
import app.ui.textscale.TextScaler
import com.app.main.core.state.display.LiveDataManager
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class TextScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        private val TAG = ByteStringDecoder.decode(byteArrayOf(), 57)
    }

    /**
     * Public, so callers can reach the scaler's base size, unit and current scale directly.
     */
    val textScaler = TextScaler(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Debug log on every attach, written before the edit-mode check.
        AppLog.d(ByteStringDecoder.decode(byteArrayOf(), 149), StringDecoder.decode(byteArrayOf(), 205))

        if (!isInEditMode) {
            textScaler.attachToHost()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        AppLog.d(ByteStringDecoder.decode(byteArrayOf(), 36), StringDecoder.decode(byteArrayOf(), 135))

        if (!isInEditMode) {
            LiveDataManager.getInstance().textScale().removeObserver(textScaler.scaleObserver)
        }
    }

    /**
     * Records size as the sp base and shows it scaled at once. For example, 16 at scale 1.25
     * displays 20sp. Later scale updates are driven through the scaler.
     */
    fun setBaseTextSize(size: Float) {
        textScaler.baseTextSize = size
        textScaler.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        textScaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * textScaler.textScale)
    }
}
