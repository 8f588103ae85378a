/*
 * Shrinks a text view's font so its text fits on one line across the view's width. The constructor
 * reads the style's minimum size and takes the initial text size as the maximum. fitTextToWidth
 * measures the text with a scratch Paint copied from the view's own paint, then applies the
 * largest size that fits, found by bisection. Size and text change callbacks rerun the fit, so the
 * size follows both width and content.
 */
package com.mc.cpyr.guide.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import cn.dsiandroidro.tedctsvoltage.R.styleable as AdLoaderDelegate
import cn.dsiandroidro.tedctsvoltage.R.attr as Attr
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class AutoScaleTextView : androidx.appcompat.widget.AppCompatTextView {

    var minTextSize = 0f
    private var maxTextSize = 0f
    private var paint: Paint? = null


    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 45)
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        Attr.autoScaleTextViewStyle
    ) {
        paint = Paint()
        val a = context.obtainStyledAttributes(
            attrs,
            AdLoaderDelegate.AutoScaleTextView,
            Attr.autoScaleTextViewStyle,
            0
        )
        // The minimum defaults to 10 pixels when the style sets none.
        minTextSize = a.getDimension(AdLoaderDelegate.AutoScaleTextView_minTextSize, 10f)
        a.recycle()
        // The text size in effect after styling becomes the upper bound for every later fit.
        this.maxTextSize = textSize
        Log.d(
            StringDecoder.decode(byteArrayOf(), 232),
            ByteStringDecoder.decode(byteArrayOf(), 91) + maxTextSize + StringDecoder.decode(byteArrayOf(), 189) + minTextSize
        )
    }

    fun fitTextToWidth(text: String?, maxWidth: Int) {
        if (maxWidth <= 0 || text == null || text.isEmpty()) {
            return
        }
        // Padding is removed so the text is compared with the content area only.
        val targetWidth = maxWidth -
                paddingLeft -
                paddingRight
        Log.d(
            ByteStringDecoder.decode(byteArrayOf(), 181),
            StringDecoder.decode(byteArrayOf(), 29) + targetWidth
        )
        // Copying the view's paint keeps the typeface and other settings, so measurements match
        // drawing while the view's own paint is untouched during probing.
        paint?.set(getPaint())
        paint?.textSize = maxTextSize
        // If the text fits at the maximum size, that size is applied and no search runs.
        if (paint?.measureText(text)!! <= targetWidth) {
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                maxTextSize
            )
            return
        }
        var min = minTextSize
        var max = maxTextSize
        Log.d(
            ByteStringDecoder.decode(byteArrayOf(), 85),
            StringDecoder.decode(byteArrayOf(), 14) + max + ByteStringDecoder.decode(byteArrayOf(), 198) + min
        )
        // Binary search for the largest text size that still fits the width
        while (max - min > 0.5f) {
            // Example: with max 40 and min 10 the first probe is 25, and six halvings shrink the
            // 30-unit gap below 0.5.
            val current = (max + min) / 2
            paint?.textSize = current
            // A width equal to the target counts as too wide.
            if (paint?.measureText(text)!! >= targetWidth) {
                max = current
            } else {
                min = current
            }
        }
        Log.d(
            StringDecoder.decode(byteArrayOf(), 37),
            ByteStringDecoder.decode(byteArrayOf(), 246) + min
        )

        // The lower bound is applied because max only ever holds sizes that measured too wide.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            min
        )
    }

    /**
     * Only a width change triggers a refit, and height changes are ignored.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw) {
            fitTextToWidth(
                text.toString(),
                w
            )
        }
    }

    /**
     * Before layout the width is zero, so the fit returns early and the first onSizeChanged
     * performs it.
     */
    public override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
        fitTextToWidth(
            text.toString(),
            width
        )
    }
}
