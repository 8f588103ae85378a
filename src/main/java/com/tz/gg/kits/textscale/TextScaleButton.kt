/*
 * A button whose text size follows a shared text scale: on attach it hands itself to its
 * TextScaler, and on detach it removes that scaler's observer from the LiveDataManager text-scale
 * source. Both steps are skipped in the layout editor.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.ui.textscale.TextScaler
import com.app.main.core.state.display.LiveDataManager

class TextScaleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    private val textScaler = TextScaler(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!isInEditMode) {
            textScaler.attachToHost()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (!isInEditMode) {
            LiveDataManager.getInstance().textScale().removeObserver(textScaler.scaleObserver)
        }
    }

    /**
     * Stores the size as the unscaled base in sp and applies it at once times the current scale.
     * For example, 14 at scale 1.5 shows 21sp.
     */
    fun setBaseTextSize(size: Float) {
        textScaler.baseTextSize = size
        textScaler.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        textScaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * textScaler.textScale)
    }
}
