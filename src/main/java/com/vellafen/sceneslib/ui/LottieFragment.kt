package com.vellafen.sceneslib.ui

import androidx.databinding.ViewDataBinding
import app.db.functional.Consumer2
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel

/**
 * Base of the scene pages that play a Lottie scan. Once the page is first shown it runs its three steps in turn,
 * [playStartAnim], [playEndAnim] and [playJumpAnim], each handed the consumer that starts the next one, and then
 * reports the end of the page through [onVisibilityChanged] (true).
 */
abstract class LottieFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseBindingFragment<T, VM>() {
    private var step = 0

    private val next = Consumer2<Boolean> { advance() }

    override fun initData() {}

    override fun onFirstVisible() {
        super.onFirstVisible()
        step = 0
        advance()
    }

    private fun advance() {
        when (step++) {
            0 -> playStartAnim(next)
            1 -> playEndAnim(next)
            2 -> playJumpAnim(next)
            3 -> onVisibilityChanged(true)
        }
    }

    open fun playStartAnim(consumer: Consumer2<*>) = startAnimation(consumer)

    open fun playEndAnim(consumer: Consumer2<*>) = showTaskDialog(consumer)

    open fun playJumpAnim(consumer: Consumer2<*>) = startVerification(consumer)

    open fun onVisibilityChanged(state: Boolean) = onResultChanged(state)

    // The steps under the names that some pages (SecurityCheckFragment) give them.
    open fun startAnimation(resultConsumer: Consumer2<*>) = playAnimation(resultConsumer as Consumer2<Boolean>)
    open fun showTaskDialog(resultConsumer: Consumer2<*>) = startLoading(resultConsumer as Consumer2<Boolean>)
    open fun startVerification(resultConsumer: Consumer2<*>) = stopLoading(resultConsumer as Consumer2<Boolean>)
    open fun onResultChanged(granted: Boolean) = setLoading(granted)

    // ... and the names that the red-packet test (EnvelopeTestFragment) gives them.
    open fun playAnimation(result: Consumer2<Boolean>) = bindCheckAnimation(result)
    open fun startLoading(result: Consumer2<Boolean>) = bindScanAnimation(result)
    open fun stopLoading(result: Consumer2<Boolean>) = bindAnimationStop(result)

    // ... and the names that the network check (NetworkCheckFragment) gives them (its first step is named like the
    // setter of its loadingCallback in the first commit, which the JVM refuses), the last one the page's end.
    open fun bindCheckAnimation(consumer: Consumer2<Boolean>) = prepare(consumer)
    open fun bindScanAnimation(consumer: Consumer2<Boolean>) = scan(consumer)
    open fun bindAnimationStop(consumer: Consumer2<Boolean>) = finish(consumer)
    open fun setLoading(loading: Boolean) = showResult(loading)

    // ... and the names that the speed test (NetworkTestFragment) gives them.
    open fun prepare(doAfter: Consumer2<Boolean>) {}
    open fun scan(callback: Consumer2<Boolean>) {}
    open fun finish(doAfter: Consumer2<Boolean>) {}
    open fun showResult(toolChange: Boolean) {}
}
