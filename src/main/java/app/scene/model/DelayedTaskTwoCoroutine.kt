/*
 * Provides a task step callable as a suspend function that pauses 700 milliseconds and returns
 * true.
 */
package app.scene.model

import base.runtime.util.MathUtil

class DelayedTaskTwoCoroutine : suspend () -> Boolean {

    /**
     * 任务步骤：延时 700 毫秒后返回成功
     */
    override suspend operator fun invoke(): Boolean {
        MathUtil.CoroutineUtils.delay(700L)

        return true
    }
}
