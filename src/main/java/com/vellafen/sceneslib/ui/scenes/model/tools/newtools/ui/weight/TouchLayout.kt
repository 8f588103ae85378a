/*
 * LinearLayout that logs and consumes down, move, up, cancel and outside touch events, leaving all
 * other actions to the default handling. Because ACTION_DOWN returns true, the layout receives the
 * rest of any gesture that reaches it, for example when no child consumes the down event.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * Only a Context constructor exists, so instances are built in code rather than inflated from
 * layout XML.
 */
class TouchLayout(context: Context) :
    LinearLayout(context) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event matches no action and goes to the else branch, which passes it to super.
        val ret = when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.d(
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 166),
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 253)
                )
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // The move log appends the event's x and y coordinates to the message.
                Log.d(
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 51),
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 254) + event.x
                            + oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 167) + event.y
                )
                true
            }
            MotionEvent.ACTION_UP -> {
                Log.d(
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 92),
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 200)
                )
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d(
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 62),
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 166)
                )
                true
            }
            MotionEvent.ACTION_OUTSIDE -> {
                Log.d(
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 110),
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 48)
                )
                true
            }
            else -> super.onTouchEvent(event)
        }
        return ret
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
