/*
 * Wraps LottieAnimationView playback in stateless helpers. playRepeated loads an asset path, sets
 * restart-mode repeats and attaches an end listener. prepareLottie or start then begins playback.
 * releaseLottie cancels playback and is the only member here that removes listeners, so each
 * playRepeated call on the same view adds one more listener until then.
 */
package app.scene.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

object AnimationController {

    init {
        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 138)
        o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 65)
        o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 195)
        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 116)
        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 155)
    }

    fun toggle(view: LottieAnimationView) {
        // Progress above zero means playback began earlier, so it continues from that frame
        // instead of restarting.
        if (view.getProgress() > 0f) view.resumeAnimation() else view.playAnimation()
    }

    fun pauseIfPlaying(view: LottieAnimationView) {
        if (view.isAnimating) view.pauseAnimation()
    }

    fun playRepeated(view: LottieAnimationView, path: String, count: Int, onEnd: () -> Unit) {
        view.setVisibility(View.VISIBLE)
        view.setAnimation(path)
        // Lottie's repeat count adds plays after the first, so count 2 gives three runs in total,
        // and RESTART starts each run from the beginning.
        view.setRepeatCount(count)
        view.setRepeatMode(LottieDrawable.RESTART)
        // The listener is attached straight to the drawable's animator
        view.addAnimatorListener(AnimationEndListener(path, count, onEnd))
    }

    /**
     * Returns the singleton itself, the same as referring to AnimationController directly.
     */
    val instance: AnimationController get() = this

    /** Starts an animation that [playRepeated] set up. */
    fun prepareLottie(view: LottieAnimationView) = start(view)

    fun start(view: LottieAnimationView) = view.playAnimation()

    fun stop(view: LottieAnimationView) = view.cancelAnimation()

    /** Stops an animation for good and drops its listeners. */
    fun releaseLottie(view: LottieAnimationView) {
        view.cancelAnimation()
        view.removeAllAnimatorListeners()
    }

    class AnimationEndListener(
        path: String,
        loops: Int,
        val onEnd: () -> Unit
    ) : AnimatorListenerAdapter() {

        /**
         * Calls onEnd once the animator reports its end, which with a finite repeat count follows
         * the last repeat.
         */
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            onEnd.invoke()
        }
    }
}
