/*
 * A LinearLayout that handles touches itself and logs the gesture, tagging each step with decoded
 * strings. It returns true for down, move, up, cancel and outside, so it keeps the events instead
 * of passing them to its parent. Returning true on down is what makes Android send this view the
 * rest of the gesture. Any other action goes to the LinearLayout default.
 */
package com.vellafen.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import strings.codec.StringCodec
import oooO00o0.o0ooOOo.oooOOOo0

class TouchLayout : LinearLayout {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attributeSet: AttributeSet) : super(context, attributeSet)


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // This matches on the raw action, not actionMasked, so multi-touch pointer-down and
        // pointer-up actions fall to else. A null event gives a null action, which also reaches
        // else.
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.d(StringCodec.decode(byteArrayOf(), 235), StringCodec.decode(byteArrayOf(), 83))
                true
            }
            MotionEvent.ACTION_MOVE -> {
                Log.d(
                    oooOOOo0.oO0o0o00(byteArrayOf(), 44),
                    "${oooOOOo0.oO0o0o00(byteArrayOf(), 40)}${event!!.x}${StringCodec.decode(byteArrayOf(), 209)}${event.y}"
                )
                true
            }
            MotionEvent.ACTION_UP -> {
                Log.d(StringCodec.decode(byteArrayOf(), 254), StringCodec.decode(byteArrayOf(), 147))
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d(oooOOOo0.oO0o0o00(byteArrayOf(), 11), StringCodec.decode(byteArrayOf(), 51))
                true

            }
            MotionEvent.ACTION_OUTSIDE -> {
                Log.d(StringCodec.decode(byteArrayOf(), 241), oooOOOo0.oO0o0o00(byteArrayOf(), 133))
                true
            }
            else -> {
                // Returns the default result for any action not listed above.
                super.onTouchEvent(event)
            }
        }
    }

    /**
     * This only delegates, so parent interception works as in LinearLayout.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
