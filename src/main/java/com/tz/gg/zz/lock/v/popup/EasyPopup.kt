package com.tz.gg.zz.lock.v.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The lock screens' popup (no code in the tree; written from its callers): [create] makes a PopupWindow of
 * [contentView], or of the layout [layoutId], and lets [onViewListener] set its views up; [showAsDropDown] shows it
 * below an anchor, [dismiss] closes it and [onDismissListener] hears that.
 */
class EasyPopup {
    var focusable = true
    var context: Context? = null
    var contentView: View? = null
    var layoutId = 0
    var outsideTouchable = true
    var onViewListener: OnViewListener? = null
    var onDismissListener: PopupWindow.OnDismissListener? = null
    var popupWindow: PopupWindow? = null
        private set

    fun create() {
        val view = contentView ?: LayoutInflater.from(context).inflate(layoutId, null)
        contentView = view
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable).apply {
            isOutsideTouchable = outsideTouchable
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnDismissListener(onDismissListener)
        }
        onViewListener?.initView(view, this)
    }

    fun showAsDropDown(anchor: View) {
        popupWindow?.showAsDropDown(anchor)
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    /** Sets the popup's views up once it is made. */
    interface OnViewListener {
        fun initView(view: View, popup: EasyPopup)
    }
}
