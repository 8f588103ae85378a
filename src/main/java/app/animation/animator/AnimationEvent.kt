package app.animation.animator

import android.animation.Animator

/**
 * Событие анимации. Определяет различные стадии анимации, такие как начало, повторение, обновление, окончание и отмена.
 * @param value Значение, связанное с событием (например, для события [Update]).
 * @param animator Объект анимации, с которым связано событие.
 */
sealed class AnimationEvent(
    val value: String? = null,
    val animator: Animator? = null,
) {

    /**
     * true, если событие сообщает о начале анимации.
     */
    abstract val isStart: Boolean

    /**
     * true, если событие несёт значение.
     */
    abstract val hasValue: Boolean

    /**
     * true, если событие сообщает о завершении анимации.
     */
    abstract val isEnd: Boolean

    /**
     * Событие, сигнализирующее, что анимация была отменена.
     */
    class Cancel : AnimationEvent() {
        override val isStart: Boolean get() = false
        override val hasValue: Boolean get() = false
        override val isEnd: Boolean get() = false
    }

    /**
     * Событие, сигнализирующее о том, что анимация завершена.
     * @param animator Объект анимации, завершившейся событием.
     */
    class End(animator: Animator?) : AnimationEvent(animator = animator) {
        override val isStart: Boolean get() = false
        override val hasValue: Boolean get() = false
        override val isEnd: Boolean get() = true
    }

    /**
     * Событие, возникающее при повторении анимации.
     */
    class Repeat : AnimationEvent() {
        override val isStart: Boolean get() = false
        override val hasValue: Boolean get() = false
        override val isEnd: Boolean get() = false
    }

    /**
     * Событие, сигнализирующее о том, что анимация началась.
     * @param animator Объект анимации, который начался.
     */
    class Start(animator: Animator?) : AnimationEvent(animator = animator) {
        override val isStart: Boolean get() = true
        override val hasValue: Boolean get() = false
        override val isEnd: Boolean get() = false
    }

    /**
     * Событие, сигнализирующее об обновлении значения анимации.
     * @param value Текущее значение анимации.
     */
    class Update(value: String) : AnimationEvent(value = value) {

        /**
         * Признак наличия значения; для этого события всегда true.
         */
        override val hasValue: Boolean = true

        override val isStart: Boolean get() = false
        override val isEnd: Boolean get() = false
    }
}
