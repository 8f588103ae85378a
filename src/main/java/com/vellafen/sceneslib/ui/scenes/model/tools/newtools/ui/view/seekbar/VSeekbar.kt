/*
 * Vertical slider view that draws a rounded track, a fill rising from the bottom and a circular
 * thumb, and turns vertical drags into an integer progress. Its range is 0..10, or 0..255 when the
 * seek_bar_boolean attribute is true, and every entry point recomputes mMaxProgress from that flag
 * before using it. Touch input goes through setProgressFromY and setProgress2, which clamp, redraw
 * and notify the callback, whereas updateProgress and setProgress only clamp and redraw without
 * notifying.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import common.ext.dp2px
import com.vellafen.sceneslib.R
import app.gallery.widget.OnPositionChangeListener as AudioVolumeLambda

class VSeekbar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    View(context, attributeSet, defStyle) {
    private var mProgress = 0
    private var mMaxProgress = 0
    /**
     * Width of the track and fill, which are centred horizontally in the view.
     */
    private val mBarWidth = getContext().dp2px(13)
    // The colours are hidden: Color.parseColor("") throws, and the paint keeps no colour (0)
    private val mTrackColor = runCatching { Color.parseColor(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 178)) }.getOrDefault(0)
    private val mProgressColor = runCatching { Color.parseColor(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 48)) }.getOrDefault(0)
    private val mRingColor = runCatching { Color.parseColor(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 212)) }.getOrDefault(0)
    private val mPaint: Paint = Paint()
    private var onProgressCallback: AudioVolumeLambda? = null
    /**
     * Set once in init from the attribute; true picks a maximum of 255 instead of 10.
     */
    private var wideRange = false
    private fun setProgress2(progress: Int) {
        updateProgress(progress)
        onProgressCallback?.onPosition(progress)
    }

    // clamps the progress to 0..max and redraws
    fun updateProgress(progress: Int) {
        mMaxProgress = if (wideRange) 255 else 10
        mProgress = if (progress >= mMaxProgress) {
            mMaxProgress
        } else if (progress <= 0) {
            0
        } else {
            progress
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return

        // draw track
        val radius = width / 2f
        // The track spans the full height, and its side inset is half the spare width: a 40 px
        // view with a 26 px bar leaves 7 px on each side.
        var rect = RectF(
            ((width - mBarWidth) / 2).toFloat(),
            0f,
            width - ((width - mBarWidth) / 2).toFloat(),
            height.toFloat()
        )
        mPaint.color = mTrackColor
        canvas.drawRoundRect(rect, radius, radius, mPaint)

        // draw progress
        mMaxProgress = if (wideRange) 255 else 10
        rect = RectF(
            ((width - mBarWidth) / 2).toFloat(),
            height - mProgress.toFloat() / mMaxProgress * height,
            width - ((width - mBarWidth) / 2).toFloat(),
            height.toFloat()
        )
        mPaint.color = mProgressColor
        // The fill is drawn only when its height exceeds the radius: with height 200, width 20
        // (radius 10) and max 10, progress 0 puts its top at 200, which is not below 190, so
        // nothing is drawn, while progress 1 puts it at 180 and it is drawn.
        if (height - mProgress.toFloat() / mMaxProgress * height < height - radius) {
            canvas.drawRoundRect((rect), radius, radius, mPaint)
        }

        // draw ring
        mMaxProgress = if (wideRange) 255 else 10
        val ringRadius = (width / 2).toFloat()
        var translate = height - mProgress.toFloat() / mMaxProgress * height
        // The thumb centre is kept inside the view: with height 200, width 20 and max 10, progress
        // 10 gives 0, which is raised to 10; progress 5 gives 100, which becomes 110; and progress
        // 0 gives 200, which is lowered to 190.
        translate = if (translate <= ringRadius) {
            ringRadius
        } else if (translate > ringRadius && translate <= height - ringRadius * 2) {
            translate + ringRadius
        } else {
            height - ringRadius
        }

        mPaint.color = mRingColor
        canvas.drawCircle((width / 2).toFloat(), translate, ringRadius, mPaint)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        mMaxProgress = if (wideRange) 255 else 10
        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {
                setProgressFromY(event.y)
            }

            MotionEvent.ACTION_UP -> {
                setProgressFromY(event.y)
            }
        }

        // A null event is consumed. Otherwise the gesture is kept only while the touch is above
        // the bottom edge, and this result on ACTION_DOWN decides whether the later MOVE and UP
        // events arrive.
        event ?: return true
        return event.y < height
    }

    private fun setProgressFromY(y: Float) {
        mMaxProgress = if (wideRange) 255 else 10
        var positionY = y
        positionY = when {
            positionY < 0 -> {
                0f
            }

            positionY > height -> {
                height.toFloat()
            }

            else -> {
                positionY
            }
        }
        // Distance from the bottom, scaled to the range and truncated: height 200 and y 50 with
        // max 10 give 7.5, so the progress is 7.
        val progress = (((height - positionY) / height) * mMaxProgress).toInt()
        setProgress2(progress)
    }

    fun setOnProgressCallback(callback: AudioVolumeLambda) {
        this.onProgressCallback = callback
    }

    fun setProgress(progress: Int) {
        updateProgress(progress)
        invalidate()
    }

    init {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.VSeekBar
        )
        wideRange = typedArray.getBoolean(R.styleable.VSeekBar_seek_bar_boolean, false)
        typedArray.recycle()
    }
}
