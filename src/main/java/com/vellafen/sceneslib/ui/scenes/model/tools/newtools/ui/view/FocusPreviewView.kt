/*
 * Image view for a focus indicator that starts hidden and, when constructed, reads three drawable
 * resource ids (focusing, success, fail) from the FocusImageView styleable. Construction throws a
 * RuntimeException unless all three are set. The focusing and success ids can later be replaced
 * through setters.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.vellafen.sceneslib.R

class FocusPreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private val focusShowAnim: Animation =
        AnimationUtils.loadAnimation(getContext(), R.anim.focusview_show) //开始对焦动画
    private val handler: Handler = Handler()
    /**
     * Sentinel that getResourceId returns when an attribute is absent; the check at the end of
     * init compares each id with it.
     */
    private val noFocusImg = -1
    private var focusImg = -1
    private var focusSucceedImg = -1
    private var focusFailImg = -1

    fun setFocusImg(focusImg: Int) {
        this.focusImg = focusImg
    }

    fun setFocusSucceedImg(focusSucceedImg: Int) {
        this.focusSucceedImg = focusSucceedImg
    }

    init {
        setVisibility(GONE) //设置gone
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FocusImageView)
        focusImg =
            typedArray.getResourceId(R.styleable.FocusImageView_focus_focusing_id, noFocusImg)
        focusSucceedImg =
            typedArray.getResourceId(R.styleable.FocusImageView_focus_success_id, noFocusImg)
        focusFailImg = typedArray.getResourceId(R.styleable.FocusImageView_focus_fail_id, noFocusImg)
        // Recycling after the three reads returns the TypedArray to its pool, so it must not be
        // read after this line.
        typedArray.recycle()
        if (focusImg == noFocusImg || focusSucceedImg == noFocusImg || focusFailImg == noFocusImg) {
            throw RuntimeException(
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 237)
                    )
        }
    }
}
