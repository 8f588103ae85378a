/*
 * A CardView that clips its own drawing to a rounded rectangle. Each of the four corners can have
 * its own radius, read once at construction from the RadiusCardView styleable attributes, where an
 * unset radius is 0. Every onDraw rebuilds the shared clipPath from the current drawing rect
 * before the card draws.
 */
package com.mc.cpyr.molule_change_background.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import app.ui.ad.R

class RadiusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    val topLeftRadius: Float
    val topRightRadius: Float
    val bottomLeftRadius: Float
    val bottomRightRadius: Float
    val clipPath: Path = Path()


    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        topLeftRadius = a.getDimension(R.styleable.RadiusCardView_topLeftRadius, 0f)
        topRightRadius = a.getDimension(R.styleable.RadiusCardView_topRightRadius, 0f)
        bottomLeftRadius = a.getDimension(R.styleable.RadiusCardView_bottomLeftRadius, 0f)
        bottomRightRadius = a.getDimension(R.styleable.RadiusCardView_bottomRightRadius, 0f)
        a.recycle()
    }


    /**
     * This is recomputed on every read from getDrawingRect, so it follows the view's size and
     * scroll offset. For example, an unscrolled 200x100 view gives the rect (0,0,200,100).
     */
    val rectF: RectF
        get() {
            val rect = Rect()
            getDrawingRect(rect)
            return RectF(rect)
        }

    override fun onDraw(canvas: Canvas) {
        val rectF = rectF
        clipPath.reset()
        // addRoundRect takes x,y radius pairs clockwise from the top-left corner, so each corner
        // gets equal x and y radii. A radius of 0 leaves that corner square.
        clipPath.addRoundRect(
            rectF, floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            ), Path.Direction.CW
        )
        // The clip is applied before super.onDraw so that the card's own drawing is cut to the
        // path.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
