/*
 * A tab label whose text size follows a shared app-wide text scale, and which bolds its current
 * typeface while selected. A TextScaler helper is attached when the view joins a window, and its
 * scaleObserver is removed from the shared text-scale source on detach; both steps are skipped in
 * the layout editor.
 */
package com.vellafen.apiimpl.news.widget

import android.content.Context
import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView
import android.util.TypedValue
import app.ui.textscale.TextScaler
import com.app.main.core.state.display.LiveDataManager

class NewsTabView(
    context: Context
) : AppCompatTextView(context, null, 0) {

    private val skinHelper = TextScaler(this, context, null, 0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            skinHelper.attachToHost()
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            LiveDataManager.getInstance().textScale().removeObserver(skinHelper.scaleObserver)
        }
    }

    fun setBaseTextSize(spSize: Float) {
        skinHelper.baseTextSize = spSize
        skinHelper.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        // The base size and sp unit are stored on the helper first, then applied scaled: 14 sp at
        // scale 1.2 gives 16.8 sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize * skinHelper.textScale)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            setTypeface(typeface, Typeface.BOLD)
        } else {
            setTypeface(typeface, Typeface.NORMAL)
        }
    }
}
