package com.mc.cpyr.lib_common.utils

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import app.lottery.animation.SharedElementAnimator

/** Flies [count] coins from [from] to [to] over [root] (SharedElementAnimator); [onEnd] runs when the first lands. */
object GoldFlyHelper {
    fun fly(root: ViewGroup?, from: View?, to: View, count: Int, onEnd: () -> Unit) {
        SharedElementAnimator.animateSharedElement(root, from, to, count, object : SharedElementAnimator.TransitionListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun update(animation: Float) {}
            override fun onAnimationEnd(animation: Animator) = onEnd()
        })
    }
}
