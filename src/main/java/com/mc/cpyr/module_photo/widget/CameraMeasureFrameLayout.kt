/*
 * Reports the size the parent offers on every measure pass to an optional listener, after
 * FrameLayout has measured itself.
 */
package com.mc.cpyr.module_photo.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * description: 相机宽高获取
 */

class CameraMeasureFrameLayout : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    )

    var onMeasureListener: OnMeasureListener? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sizes come from the incoming specs rather than the measured size, so with an UNSPECIFIED
        // spec they may be 0.
        onMeasureListener?.onMeasured(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    interface OnMeasureListener {
        fun onMeasured(width: Int, height: Int)
    }
}
