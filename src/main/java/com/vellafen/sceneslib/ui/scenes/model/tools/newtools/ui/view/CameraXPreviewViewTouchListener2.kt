/*
 * Turns raw touch events on a view into zoom and pan callbacks. Every event goes first to a
 * ScaleGestureDetector. Each scale step adds to a running zoom fraction that is clamped to 0..1.
 * Single-pointer events outside a scale gesture are reported as pan start, move and end, with the
 * touch's view coordinates. The fraction is kept between gestures, so a new pinch continues from
 * where the last one stopped.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/** The camera preview's touch handling: a pinch changes the zoom, as a fraction 0..1 of the camera's range, and a
 * one-finger drag reports its start, moves and end. */
class CameraXPreviewViewTouchListener2(context: Context) : View.OnTouchListener {
    var zoomListener: TouchCallback? = null
    /**
     * Starts at 0, stays within 0..1 and is never reset.
     */
    private var zoomFraction = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Adds the step's factor minus one. From 0.5, a step of 1.1 gives 0.6; from 0.95, the
            // same step is clamped to 1.
            zoomFraction = (zoomFraction + detector.scaleFactor - 1f).coerceIn(0f, 1f)
            zoomListener?.onZoomChanged(zoomFraction)
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // While a pinch is in progress, single-finger events are ignored. ACTION_CANCEL sends no
        // pan end.
        if (event.pointerCount == 1 && !scaleDetector.isInProgress) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> zoomListener?.onPanStart(event.x, event.y)
                MotionEvent.ACTION_MOVE -> zoomListener?.onPanMove(event.x, event.y)
                MotionEvent.ACTION_UP -> zoomListener?.onPanEnd(event.x, event.y)
            }
        }
        // Returning true consumes every event, so the view's own touch handling never runs.
        return true
    }

    interface TouchCallback {
        fun onZoomChanged(scale: Float)
        fun onPanStart(ev1: Float, ev2: Float)
        fun onPanEnd(ev1: Float, ev2: Float)
        fun onPanMove(ev1: Float, ev2: Float)
    }
}
