package app.animation.animator

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import support.text.StringDecoder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

/**
 * Реализация [LifecycleBoundAnimator] на основе [AnimatorSet].
 * @param host Хост, к которому привязан жизненный цикл анимации.
 * @param stateSetter Функция для установки состояния анимации.
 */
class AnimatorSetTween(
    host: LifecycleOwner,
    stateSetter: (MutableLiveData<AnimationEvent?>) -> Unit,
) : LifecycleBoundAnimator(host, stateSetter) {

    /**
     * Слушатель анимации, который отслеживает события, такие как начало, окончание, повторение или отмена анимации.
     * Он вызывает соответствующие методы для обновления состояния анимации.
     */
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {

        override fun onAnimationCancel(animation: Animator) {
            state.postValue(
                AnimationEvent.Cancel()
                    .takeIf { animatorSet != null }
            )
        }

        override fun onAnimationEnd(animation: Animator) {
            state.postValue(
                AnimationEvent.End(animator = animation)
                    .takeIf { animatorSet != null }
            )
        }

        override fun onAnimationRepeat(animation: Animator) {
            state.postValue(
                AnimationEvent.Repeat()
                    .takeIf { animatorSet != null }
            )
        }

        override fun onAnimationStart(animation: Animator) {
            state.postValue(
                AnimationEvent.Start(animator = animation)
                    .takeIf { animatorSet != null }
            )
        }
    }

    /**
     * Экземпляр [AnimatorSet], который используется для анимации нескольких анимаций одновременно.
     * Он позволяет воспроизводить несколько анимаций одновременно или последовательно.
     */
    var animatorSet: AnimatorSet? = null

    /**
     * Возобновляет анимацию, если она была приостановлена.
     */
    override fun resume() {
        animatorSet?.resume()
    }

    /**
     * Приостанавливает воспроизведение анимации.
     */
    override fun pause() {
        animatorSet?.pause()
    }

    /**
     * Освобождает ресурсы и завершает анимацию.
     */
    override fun release() {
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }

    /**
     * Начинает анимацию по набору свойств для указанной [view].
     * @param view View, к которой применяется анимация.
     * @param duration Длительность анимации (в миллисекундах).
     * @param values Значения для анимации.
     */
    override fun animate(view: View, duration: Long, vararg values: Float) {
        animatorSet = AnimatorSet()
        val leadAnimator = ObjectAnimator.ofFloat(
            view,
            StringDecoder.decode(byteArrayOf(), 44),
            *values
        )
        val pairedAnimator = ObjectAnimator.ofFloat(
            view,
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 29),
            *values
        )
        animatorSet?.addListener(listener)
        animatorSet?.duration = duration
        leadAnimator.repeatCount = ValueAnimator.INFINITE
        leadAnimator.repeatMode = ValueAnimator.RESTART
        pairedAnimator.repeatCount = ValueAnimator.INFINITE
        pairedAnimator.repeatMode = ValueAnimator.RESTART
        animatorSet?.interpolator = DecelerateInterpolator()
        animatorSet?.play(leadAnimator)?.with(pairedAnimator)
        animatorSet?.start()
    }
}
