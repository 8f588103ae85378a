/*
 * A popup that shows the wallpaper info layout on a transparent background. It closes when the
 * user touches outside it and takes focus while open. Every touch is first passed to a
 * PopupTouchListener that is given this window.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.wallpaper.R.layout as WallpaperLayoutIds
import wallpaper.pager.PopupTouchListener

class WallpaperInfoPopupWindow(val context: Context) : PopupWindow(
    context
) {

    init {
        // The layout is inflated with no parent, so its root layout parameters are not resolved
        // against a container.
        val contentView: View =
            LayoutInflater.from(context).inflate(WallpaperLayoutIds.wallpaper_popup_window_img_info, null, false)
        setContentView(contentView)
        // 设置弹窗背景透明
        setBackgroundDrawable(ColorDrawable())
        // 设置外部可点击
        isOutsideTouchable = true
        // 设置PopupWindow可获得焦点
        isFocusable = true
        // The interceptor sees each touch event before the popup handles it.
        setTouchInterceptor(PopupTouchListener(this))
    }


}
