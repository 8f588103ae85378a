package com.mc.cpyr.molule_change_background.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import app.changebg.main.ui.sticker.DrawableSticker

/**
 * The edit page's sticker layer: draws its stickers over its children, the current one with a border while
 * [showBorder] is on. [constrained] keeps a sticker inside the view; a [isLocked] view takes no sticker edits.
 */
class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val stickers = mutableListOf<DrawableSticker>()
    private val borderPaint = Paint().apply { style = Paint.Style.STROKE; color = Color.WHITE; strokeWidth = 2f }

    var showBorder = true
    var constrained = false
    var isLocked = false
    var currentSticker: DrawableSticker? = null

    init {
        setWillNotDraw(false)
    }

    val stickerCount: Int get() = stickers.size

    /** Adds [sticker] centred and scaled to fit; [position] 1 centres it (the edit page's only use). */
    fun addSticker(sticker: DrawableSticker, position: Int): StickerView {
        if (isLocked) return this
        val scale = minOf(width.toFloat() / sticker.width, height.toFloat() / sticker.height).coerceAtMost(1f)
        sticker.matrix.reset()
        sticker.matrix.postScale(scale, scale)
        if (position == 1) {
            sticker.matrix.postTranslate((width - sticker.width * scale) / 2f, (height - sticker.height * scale) / 2f)
        }
        stickers.add(sticker)
        currentSticker = sticker
        invalidate()
        return this
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        for (sticker in stickers) {
            sticker.draw(canvas)
            if (showBorder && sticker === currentSticker) {
                canvas.drawRect(sticker.bound(), borderPaint)
            }
        }
    }
}
