package app.animation.animator

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import support.text.StringDecoder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

/**
 * Реализация [LifecycleBoundAnimator] на основе [ObjectAnimator].
 * @param host Хост, к которому привязан жизненный цикл анимации.
 * @param stateSetter Функция для установки состояния анимации.
 */
class ObjectAnimatorTween(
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
                    .takeIf { animator != null }
            )
        }

        override fun onAnimationEnd(animation: Animator) {
            animator?.removeListener(this)
            state.postValue(
                AnimationEvent.End(animator = animation)
                    .takeIf { animator != null }
            )
        }

        override fun onAnimationRepeat(animation: Animator) {
            state.postValue(
                AnimationEvent.Repeat()
                    .takeIf { animator != null }
            )
        }

        override fun onAnimationStart(animation: Animator) {
            state.postValue(
                AnimationEvent.Start(animator = animation)
                    .takeIf { animator != null }
            )
        }
    }

    /**
     * Экземпляр [ObjectAnimator], который используется для анимации.
     * Он позволяет задавать параметры анимации, такие как значения, длительность, интерполятор и другие.
     */
    var animator: ObjectAnimator? = null

    /**
     * Возобновляет анимацию, если она была приостановлена.
     */
    override fun resume() {
        animator?.resume()
    }

    /**
     * Приостанавливает воспроизведение анимации.
     */
    override fun pause() {
        animator?.pause()
    }

    /**
     * Освобождает ресурсы, завершает анимацию и очищает внутренние состояния.
     */
    override fun release() {
        animator?.cancel()
        listener = null
        animator = null
    }

    /**
     * Начинает анимацию для заданной [view].
     * @param view View, к которой применяется анимация.
     * @param duration Длительность анимации (в миллисекундах).
     * @param values Значения для анимации.
     */
    override fun animate(view: View, duration: Long, vararg values: Float) {
        animator = ObjectAnimator
            .ofFloat(view, StringDecoder.decode(byteArrayOf(), 70), *values)
            .apply {
                addListener(listener)
                interpolator = AccelerateDecelerateInterpolator()
                this.duration = duration
            }
        animator?.start()
    }
}
