/*
 * Text view that is given its text and colour once, at construction: AppProxy.getLsn(), a dash,
 * then 1 if AppProxy is initialized or 0 if not.
 */
package com.tz.gg.zz.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.debug.AppProxy
import app.util.ByteStrings

class LSNTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        val text = "${AppProxy.getLsn()}-${AppProxy.isInitialized.let {
            when(it) {
                true -> 1
                else -> 0
            }
        }}"
        this.text = text
        // Color.parseColor throws IllegalArgumentException for a string it does not recognise, so
        // construction fails in that case.
        val parseColor = Color.parseColor(ByteStrings.decode(byteArrayOf(), 21))
        setTextColor(parseColor)
    }
}
