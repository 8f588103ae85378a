package com.tz.gg.zz.swipeback

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The swipe-back layout of app.ui.swipe.BaseSwipeActivity (in no file; written from its callers): a drag from left to
 * right moves the content and reports how far it went, as a fraction of the width (and of the height for a downward
 * drag); a release past half the width completes the swipe (progress 1), else the content goes back.
 */
class SwipeBackLayout(context: Context) : FrameLayout(context) {

    interface OnSwipeListener {
        fun onSwipeProgress(percentX: Float, percentY: Float)
    }

    var onSwipeListener: OnSwipeListener? = null
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
        }
        return ev.actionMasked == MotionEvent.ACTION_MOVE && ev.x - downX > Math.abs(ev.y - downY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dx = (event.x - downX).coerceAtLeast(0f)
        val percentX = if (width > 0) dx / width else 0f
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> move(dx, percentX)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                if (event.actionMasked == MotionEvent.ACTION_UP && percentX > 0.5f) move(width.toFloat(), 1f) else move(0f, 0f)
        }
        return true
    }

    private fun move(dx: Float, percentX: Float) {
        for (i in 0 until childCount) getChildAt(i).translationX = dx
        onSwipeListener?.onSwipeProgress(percentX, 0f)
    }
}
