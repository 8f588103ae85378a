/*
 * Animation listener that, at the start and at the end of an animation, fetches the fragment's
 * model and insists that it is non-null. Repeats do nothing.
 */
package app.envelopetest.listener

import android.view.animation.Animation

import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

import java.util.Objects

/**
 * 描述: 动画开始与结束时取一次 Fragment 的 model（不得为空）
 */
class EnvelopeAnimationListener(val fragment: EnvelopeTestFragment) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Throws NullPointerException if obtainModel returns null when the animation finishes.
        Objects.requireNonNull(fragment.obtainModel())
    }

    override fun onAnimationStart(animation: Animation?) {
        // Throws the same way at animation start, before any frames run.
        Objects.requireNonNull(fragment.obtainModel())
    }

}
