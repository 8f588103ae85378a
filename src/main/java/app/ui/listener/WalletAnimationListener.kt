/*
 * Shows each animation frame as the wallet view's money text, formatted by DimenUtils.formatNumber
 * with 2 as its second argument.
 */
package app.ui.listener

import android.animation.ValueAnimator
import app.ui.anim.DimenUtils
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

/**
 * 钱包数值动画监听器
 */
class WalletAnimationListener(
    private val walletView: CommonUserWalletView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, as one built with ValueAnimator.ofFloat does;
        // any other type fails this cast.
        val value = animation.animatedValue as Float
        // Format number for display
        val formattedValue = DimenUtils.formatNumber(value, 2)
        walletView.binding.money.text = formattedValue
    }
}
