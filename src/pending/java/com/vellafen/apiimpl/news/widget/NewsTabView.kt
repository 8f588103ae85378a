package com.vellafen.apiimpl.news.widget

import android.content.Context
import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView
import oooO00o0.oOOOoo0o.oooO00o0.ooOO0o.oO0OoOo0

class NewsTabView(
    context: Context
) : AppCompatTextView(context, null, 0) {

    private val skinHelper = oO0OoOo0(this, context, null, 0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            skinHelper.oooOOOo0()
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            skinHelper.oOOOoo0o()
        }
    }

    fun setBaseTextSize(spSize: Float) {
        skinHelper.oOOoooO0(spSize)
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
