package com.vellafen.baselib.view.anim

import android.animation.ValueAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A view animation tied to a lifecycle, written from its callers (app.ui.animation's createJitterAnimator, the guide's
 * actions): [controller] prepares it (repeating while [infinite] is set) and starts it; it ends with [stop] or when
 * the lifecycle is destroyed.
 */
abstract class BaseAnimator(val lifecycle: Lifecycle) : DefaultLifecycleObserver {
    val infinite = AtomicBoolean(false)
    abstract val animator: ValueAnimator
    val controller: Controller get() = Controller

    object Controller {
        fun prepare(target: BaseAnimator) {
            target.animator.repeatCount = if (target.infinite.get()) ValueAnimator.INFINITE else 0
            target.lifecycle.addObserver(target)
        }

        fun start(target: BaseAnimator) = target.animator.start()
    }

    fun stop() {
        animator.cancel()
        lifecycle.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) = stop()
}
