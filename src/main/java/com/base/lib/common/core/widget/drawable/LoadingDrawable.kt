package com.base.lib.common.core.widget.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A dialog's background: [color] with rounded corners (12dp). */
class LoadingDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
        cornerRadius = 12f * (context?.resources?.displayMetrics?.density ?: 1f)
    }

    /** Corner radius in pixels. */
    fun setRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }
}
