/*
 * Draws a scratch-off card: a background bitmap taken from the theme's ScratchView styled
 * attribute is painted first, and an opaque cover bitmap is painted on top of it. Touch events
 * extend one shared Path. On every draw, onDraw erases that path out of the cover, which uncovers
 * the background underneath. The cover bitmap and its canvas are created in onMeasure, so a
 * measure pass must come before the first draw. Each new measure refills the cover, but the path
 * is never reset, so every earlier stroke is erased again on the next draw.
 */
package com.mc.cpyr.module_mirorio.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import com.mc.cpyr.module_mirorio.R.styleable as AppComponent
import app.core.log.Log2

@SuppressLint("AppCompatCustomView")
class ScratchView(context: Context) : View(context, null, 0) {

    private var scratchCanvas: Canvas? = null
    private var lastX = 0
    private var lastY = 0
    private var scratchBitmap: Bitmap? = null
    private val paint = Paint()
    private val path = Path()
    private val log: Log2.Printer
        get() = Log2.create(ScratchView::class.java.simpleName)
    private var backgroundBitmap: Bitmap? = null

    init {
        val bgBmp = let {
            // No AttributeSet is passed here, so only the current theme can supply the outter_bg
            // drawable.
            val attrs = context.obtainStyledAttributes(null, AppComponent.ScratchView)
            var result: Bitmap? = null
            val drawable = attrs.getDrawable(AppComponent.ScratchView_outter_bg)
            drawable?.let {
                val width = it.intrinsicWidth
                val height = it.intrinsicHeight
                if (it is BitmapDrawable) {
                    // 尺寸不匹配则自动缩放(缩放质量高)
                    if (width != it.intrinsicWidth || height != it.intrinsicHeight) {
                        result = Bitmap.createScaledBitmap(
                            it.bitmap,
                            width, height, true
                        )
                    } else {
                        // The BitmapDrawable's own bitmap is reused without copying it.
                        result = it.bitmap
                    }
                } else {
                    // The drawable's current bounds are saved so they can be restored after it is
                    // temporarily resized to draw into the new bitmap.
                    val bounds = it.bounds
                    val left = bounds.left
                    val top = bounds.top
                    val right = bounds.right
                    val bottom = bounds.bottom
                    // 调用Drawable的绘制方法把资源绘制到Canvas中
                    val bitmap = Bitmap.createBitmap(
                        width,
                        height,
                        Bitmap.Config.ARGB_8888
                    )
                    // A drawable that is not a BitmapDrawable is rendered once into an ARGB_8888
                    // bitmap at its intrinsic size.
                    val canvas = Canvas(bitmap)
                    it.setBounds(0, 0, width, height)
                    it.draw(canvas)
                    it.setBounds(left, top, right, bottom)
                    result = bitmap
                }
            }
            // The typed array is recycled before the bitmap is returned; the bitmap is a separate
            // object and stays valid.
            attrs.recycle()
            result
        }
        backgroundBitmap = bgBmp
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The background is drawn unscaled from the top-left corner, underneath the cover.
        backgroundBitmap?.let { canvas?.drawBitmap(it, 0f, 0f, null) }
        // 用DST_OUT模式沿手指路径擦除遮罩层
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        // The whole accumulated path is drawn into the cover on every frame. Erasing an area that
        // is already erased changes nothing, so these repeated draws do no harm.
        scratchCanvas?.drawPath(path, paint)
        // The cover is composited last, so only the areas erased from it let the background show
        // through.
        canvas?.drawBitmap(scratchBitmap!!, 0f, 0f, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The cover always matches the measured size of the view.
        scratchBitmap = Bitmap.createBitmap(
            measuredWidth,
            measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        scratchCanvas = Canvas(scratchBitmap!!)
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        // Each stroke erases an 80 px wide band with round ends and joins.
        paint.strokeWidth = 80f
        scratchCanvas!!.drawColor(Color.parseColor(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 5)))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val eventAction = event.action
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (eventAction) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
                // Each press starts a new subpath in the same path, so strokes from earlier
                // gestures are kept.
                path.moveTo(x.toFloat(), y.toFloat())
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(x - lastX)
                val dy = abs(y - lastY)
                // A line is added only when the finger has moved more than 3 px on some axis.
                // lastX and lastY are updated anyway: going from 10 to 12 adds nothing, and a
                // later move to 20 draws a line from the path's last point to 20.
                if (dx > 3 || dy > 3)
                    path.lineTo(x.toFloat(), y.toFloat())
                lastX = x
                lastY = y
            }
        }
        // ACTION_UP and other actions add no geometry but still trigger a redraw.
        invalidate()
        return true
    }
}
