/*
 * A view whose height equals the top system window inset, filling the space of the top system bar.
 * The first insets dispatch that carries a non-zero top inset is copied into systemInsets. From
 * then on, later dispatches are ignored, so the height stays fixed. If the stored top differs from
 * the measured height, a layout pass is requested, and onMeasure then reports that top value as
 * the view's height.
 */
package com.tz.gg.pipe.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import sdk.logging.base.config.level.filter.LevelFilter as LogSwitch
import app.download.util.Logger
import app.strings.ByteStringDecoder
import support.text.StringDecoder

/**
 * 自适应系统bar，高度取系统窗口的顶部 inset，变化时重新布局
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
class AutoInsetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 15)
    }

    /**
     * Holds the captured insets. Only top drives sizing; it stays 0 until a dispatch reports a
     * positive top.
     */
    private val systemInsets = Rect()

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Captures insets only while top is still zero. For example, a dispatch with top 0 and
        // then one with 72 stores 72, and a later 96 is ignored. The insets are returned
        // unconsumed, so other views still receive them.
        if (systemInsets.top > 0) {
            return insets
        }
        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom
        if (LogSwitch.isEnabled(1)) {
            val message = StringDecoder.decode(byteArrayOf(), 173) + systemInsets +
                    ByteStringDecoder.decode(byteArrayOf(), 247) + hashCode() +
                    ByteStringDecoder.decode(byteArrayOf(), 76) + insets.isConsumed
            Logger.info(message)
        }
        // If a view measured at height 0 receives top 72, a relayout is requested. When top is
        // still 0, the heights already match and nothing is requested.
        if (systemInsets.top != measuredHeight) {
            requestLayout()
        }
        return insets
    }

    /**
     * Width is the size offered by the parent's spec, whatever its mode. Height is the stored top
     * inset, which is 0 before any insets arrive.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(widthSize, systemInsets.top)
    }

}
