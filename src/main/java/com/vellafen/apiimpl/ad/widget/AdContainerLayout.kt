/*
 * FrameLayout that can show its first child at a fixed content size and scale it to fit the
 * available width. When scaling applies, onMeasure sizes the container from the width and the
 * content aspect ratio, and stores the scale factor. onLayout then centres the unscaled child and
 * applies that factor. Because onLayout reads the scale that onMeasure stored, it depends on the
 * normal measure-before-layout order. In every other mode, both methods fall back to FrameLayout.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.widget.FrameLayout
import oooO00o0.o0ooOOo.oooOOOo0

internal class AdContainerLayout(context: Context) : FrameLayout(context, null, 0) {

    companion object {
        init {
            oooOOOo0.oO0o0o00(byteArrayOf(), 112)
        }
    }

    /**
     * Only the value 4 changes behaviour here, and only together with positive content sizes.
     */
    var layoutType = 0

    var contentHeight = 0

    var contentWidth = 0

    /**
     * Written by onMeasure and read by onLayout. It stays 1.0 until a scaled measure pass runs.
     */
    var scale = 1.0f

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (isScaleEnabled) {
            getChildAt(0)?.let { child ->
                var myWidth = right - left
                var myHeight = bottom - top
                var containerW = myWidth - paddingStart - paddingEnd
                var containerH = myHeight - paddingTop - paddingBottom
                // Offsets that centre the content box in the padded area. For example, content 720
                // wide in a 1080 area gives dx = -180, so the child spans 180 to 900. Scaling by
                // 1.5 about the view's default centre pivot then makes it fill the area.
                var dx = (contentWidth - containerW) / 2
                var dy = (contentHeight - containerH) / 2

                var l: Int = paddingStart + (-dx)
                var r: Int = paddingStart + (containerW + dx)
                var t: Int = paddingTop + (-dy)
                var b: Int = paddingTop + (containerH + dy)
                child.scaleX = scale
                child.scaleY = scale
                child.layout(l, t, r, b)
            }
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isScaleEnabled) {
            getChildAt(0)?.let { child ->
                var myWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
                var containerW = myWidth - paddingStart - paddingEnd
                // Height follows the content aspect ratio. For example, content 720x1280 in a
                // 1080-wide area gives 1280 * 1.5 = 1920.
                var containerH = (contentHeight.toFloat() * (containerW.toFloat() / contentWidth.toFloat())).toInt()

                var contentSizeH = containerH + paddingTop + paddingBottom
                setMeasuredDimension(myWidth, contentSizeH)
                scale = containerW.toFloat() / contentWidth.toFloat()
                // The child is always measured at its exact content size. Visual fitting is left
                // to the scale.
                child.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY))
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    // Mode 4 lays the first child out at its content size and scales it to the available width
    val isScaleEnabled: Boolean
        get() = layoutType == 4 && contentWidth > 0 && contentHeight > 0
}
