/*
 * Guide overlay that inflates its finger up/down layout into itself when constructed and removes
 * itself on the first touch it receives. The caller must assign viewGroup to the parent it adds
 * the overlay to, because removal goes only through that reference. onTouchEvent returns true, so
 * each touch that reaches the overlay is consumed.
 */
package com.mc.cpyr.lib_camera.widget

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.mc.cpyr.lib_camera.R
import com.mc.cpyr.lib_camera.databinding.ViewFingerUpDownComponentBinding

class FingerGuideLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, null, defStyleAttr) {
    var canTouchOtherView = false
    lateinit var binding: ViewFingerUpDownComponentBinding
    var activity: Activity? = null
    var viewGroup: ViewGroup? = null
    lateinit var tranTargetPointF: PointF
    lateinit var highLightRect: Rect

    init {
        Log.d(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 174),
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 160)
        )
        // With attachToRoot set to true, the inflated layout becomes a child of this view, so
        // binding refers to views that are already in the hierarchy.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                getContext()
            ), R.layout.view_finger_up_down_component, this, true
        )
    }

    // 触摸任意位置即从父布局中移除自身
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // With no parent assigned, the touch is still consumed but the overlay stays in place.
        if (viewGroup != null) {
            viewGroup!!.removeView(this)
        }
        return true
    }


}
