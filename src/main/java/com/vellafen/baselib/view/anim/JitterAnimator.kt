package com.vellafen.baselib.view.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle

/** Shakes [target]: a small rotation to either side and back. */
class JitterAnimator(lifecycle: Lifecycle, target: View) : BaseAnimator(lifecycle) {
    override val animator: ValueAnimator =
        ObjectAnimator.ofFloat(target, View.ROTATION, 0f, -8f, 8f, -8f, 8f, 0f).setDuration(600L)
}
