package app.animation.animator

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.counter.state.AmountController
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

/**
 * Реализация [LifecycleBoundAnimator] на основе [ValueAnimator].
 *
 * @param host Хост, к которому привязан жизненный цикл анимации.
 * @param stateSetter Функция для установки состояния анимации.
 */
class ValueAnimatorTween(
    host: LifecycleOwner,
    stateSetter: (MutableLiveData<AnimationEvent?>) -> Unit,
) : LifecycleBoundAnimator(host, stateSetter) {

    /**
     * Объект анимации [ValueAnimator], используемый для управления процессом анимации.
     */
    var animator: ValueAnimator? = null

    /**
     * Присоединяет слушателей к событиям анимации.
     */
    fun attachListeners() {
        animator?.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Float
            // Текущее значение передаётся в отформатированном виде
            state.setValue(
                if (animator != null) {
                    AnimationEvent.Update(AmountController.ensureModel().formatValue(animatedValue))
                } else {
                    null
                }
            )
        }
        animator?.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    state.setValue(AnimationEvent.Start(animator = animation))
                }

                override fun onAnimationEnd(animation: Animator) {
                    state.setValue(AnimationEvent.End(animator = animation))
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            },
        )
    }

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
     * Запускает анимацию с заданными параметрами и задержкой.
     *
     * @param startDelay Задержка перед началом анимации (в миллисекундах).
     * @param duration Длительность анимации (в миллисекундах).
     * @param interpolator Интерполятор, управляющий скоростью изменения значения.
     * @param values Значения для анимации.
     */
    fun startDelayed(
        startDelay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg values: Float
    ) {
        animator = ValueAnimator
            .ofFloat(*values)
            .apply {
                this.duration = duration
                this.interpolator = interpolator
                this.startDelay = startDelay
            }
        attachListeners()
        animator?.start()
    }

    /**
     * Освобождает ресурсы, завершает анимацию и очищает внутренние состояния.
     */
    override fun release() {
        animator?.cancel()
        animator = null
    }

    /**
     * Начинает анимацию для заданной [view].
     *
     * @param view View, к которой применяется анимация.
     * @param duration Длительность анимации (в миллисекундах).
     * @param values Значения для анимации.
     */
    override fun animate(view: View, duration: Long, vararg values: Float) {
        animator = ValueAnimator
            .ofFloat(*values)
            .apply {
                this.duration = duration
            }
        attachListeners()
        animator?.start()
    }
}
