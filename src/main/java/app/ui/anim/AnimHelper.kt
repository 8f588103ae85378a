/*
 * Runs a scale animation on a View from startScale to endScale over duration milliseconds. It
 * picks a LifecycleBoundAnimator by animation type and hands it the AdHost.
 */
package app.ui.anim

import android.view.View
import com.mc.cpyr.lib_common.utils.anim.AnimType
import kotlin.NoWhenBranchMatchedException
import app.animation.animator.ObjectAnimatorController
import app.animation.animator.ObjectAnimatorTween
import app.animation.animator.ValueAnimatorTween
import app.animation.animator.AnimatorSetTween
import app.animation.animator.LifecycleBoundAnimator
import ads.host.AdHost
import core.host.HostEvent

/**
 * 动画扩展函数
 * @param router 传给动画控制器的宿主
 * @param startScale 起始值
 * @param endScale 结束值
 * @param duration 动画时长
 */
fun View.animate(
    router: AdHost,
    startScale: Float = 1.0f,
    endScale: Float = 1.1f,
    duration: Long = 1000

) {
    // The event callback ignores every HostEvent it receives.
    val data: (HostEvent) -> Unit = { }
    val type = AnimType.ZOOM
    // 根据动画类型的序号创建相应的控制器
    val controller: LifecycleBoundAnimator = when (type.ordinal) {
        0 -> AnimatorSetTween(router, data)
        1 -> ObjectAnimatorTween(router, data)
        2 -> ValueAnimatorTween(router, data)
        3 -> ObjectAnimatorController(router, data)
        else -> throw NoWhenBranchMatchedException()
    }

    // 开始执行动画
    controller.animate(
        view = this,
        duration = duration,
        startScale,
        endScale
    )
}
