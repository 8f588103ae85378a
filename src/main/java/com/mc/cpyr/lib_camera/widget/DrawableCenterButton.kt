/*
 * Centres a button's text together with its left (or, failing that, right) compound drawable: it
 * measures their combined width, moves the spare width into right padding and shifts the canvas by
 * half of it before the normal drawing runs.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class DrawableCenterButton(context: Context, attrs: AttributeSet) :
    AppCompatButton(context, attrs) {


    override fun onDraw(canvas: Canvas?) {
        val drawables = compoundDrawables
        if (drawables != null) {
            // 获取左边的图片
            var drawableLeft = drawables[0]
            if (drawableLeft == null) {
                // 没有设置图片, 获取右边的图片
                drawableLeft = drawables[2]
            }
            // 获取文本
            val text = text.toString()
            val paint = paint

            // 获取文本的宽度
            val textWidth = paint.measureText(text)

            // drawablePadding
            val drawablePadding = compoundDrawablePadding

            // drawable 的width
            val drawableWidth = drawableLeft?.intrinsicWidth ?: 0

            // For example, a 300px-wide button with 100px of text, a 40px icon and 10px drawable
            // padding gives 150, so the right padding becomes 150 and the canvas moves 75px right.
            val textRealWidth = textWidth + drawableWidth + drawablePadding
            // 重新设置paddingRight 的值
            setPadding(0, 0, (width - textRealWidth).toInt(), 0)
            val translate = (width - textRealWidth) / 2
            // 画布移动 translate 值
            canvas?.translate(translate, 0.toFloat())
        }
        super.onDraw(canvas)
    }

}
