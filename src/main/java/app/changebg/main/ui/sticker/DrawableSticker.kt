/*
 * Draws a drawable at its intrinsic size through its own matrix, and maps the same box through
 * that matrix for on-screen bounds.
 */
package app.changebg.main.ui.sticker

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable

/** A sticker drawn from [drawable], placed by [matrix] on the sticker view. */
class DrawableSticker(val drawable: Drawable) {
    val matrix = Matrix()
    /**
     * Kept at least 1, so a drawable that reports -1 (no intrinsic size) still gets a 1-pixel box.
     */
    val width: Int get() = drawable.intrinsicWidth.coerceAtLeast(1)
    val height: Int get() = drawable.intrinsicHeight.coerceAtLeast(1)

    fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        canvas.restore()
    }

    fun bound(): RectF = RectF(0f, 0f, width.toFloat(), height.toFloat()).also { matrix.mapRect(it) }
}
